/*
 * Shows group members' positions on a Tencent map that sits inside the same chat layout and tab
 * row, with locationNow highlighted. Every onCreateView sends linetaskId through
 * RongCloudPresenter.getLineUserLocation; only the first call reads that id from the arguments and
 * binds the base fragment to a fixed "maplocation" group target. For request code 45 with code 0,
 * success turns each entry that has numeric coordinates into a camera point and, once Glide has
 * loaded the avatar, into a marker titled with the nickname. The camera moves straight away from
 * the parsed points, so markers can appear after it has moved.
 */
package com.renvolia.shareguide.rongroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvolia.shareguide.R;
import com.renvolia.shareguide.bean.LineUserLocationBean;
import com.renvolia.shareguide.net.DataCallBack;
import com.renvolia.shareguide.rongcloud.request.RongCloudPresenter;
import com.renvolia.shareguide.utils.JsonUtils;
import com.renvolia.shareguide.widget.bubble.BubbleStyle;
import com.renvolia.shareguide.widget.bubble.BubbleTextView;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyLocationMapFragment extends ConversationFragment implements DataCallBack {
    private String targetId;
    View rootView;
    private boolean isFirstLoad = true;
    protected BubbleTextView hudong;
    protected BubbleTextView jiangtuan;
    protected BubbleTextView locationNow;
    protected LinearLayout llzz;
    private String rongyunid;
    private TextureMapView locationMap;
    Bitmap bitmap = null;
    /**
     * Read from the "linetaskId" argument and 0 when absent; it is sent as a number, for example
     * {"lineTaskId":12}.
     */
    private int linetaskId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        rongyunid = SPStaticUtils.getString("rong_uid");
        // Only the argument read is guarded by this flag; the location request below runs on every
        // view creation.
        if (isFirstLoad) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                targetId = "maplocation";
                linetaskId = bundle.getInt("linetaskId");
                setmTargetId(targetId);
                setmConversationType(Conversation.ConversationType.GROUP);
            }
            isFirstLoad = false;
        }

        // Because this runs each time the view is rebuilt, locations are fetched again on every
        // rebuild; the reply is handled in success.
        RongCloudPresenter presenter = new RongCloudPresenter(this);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("lineTaskId", linetaskId);
        String paramsStr = JsonUtils.obj2JsonStr(paramsMap, "");
        presenter.getLineUserLocation(paramsStr);
        initMyView();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void initMyView() {
        hudong = rootView.findViewById(R.id.act_chat_hudong);
        jiangtuan = rootView.findViewById(R.id.act_chat_jiangtuan);
        locationNow = rootView.findViewById(R.id.act_chat_locationnow);
        locationMap = rootView.findViewById(R.id.act_chat_map);
        // Only this fragment touches the map view, and it makes the view visible.
        locationMap.setVisibility(View.VISIBLE);
        hudong.setFillColor(Color.parseColor("#60B3E5"));
        hudong.setBorderColor(Color.parseColor("#60B3E5"));
        hudong.setArrowDirection(BubbleStyle.ArrowDirection.None);
        jiangtuan.setFillColor(Color.parseColor("#60B3E5"));
        jiangtuan.setBorderColor(Color.parseColor("#60B3E5"));
        jiangtuan.setArrowDirection(BubbleStyle.ArrowDirection.None);
        // locationNow gets the highlighted fill, border and down arrow; hudong and jiangtuan get
        // the plain style.
        locationNow.setFillColor(Color.parseColor("#fc5c05"));
        locationNow.setBorderColor(Color.parseColor("#fc5c05"));
        locationNow.setArrowDirection(BubbleStyle.ArrowDirection.Down);
        // hudong raises refreshtwo and jiangtuan raises refreshone; locationNow gets no click
        // listener here.
        hudong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPageEvent selectPageEvent = new SelectPageEvent();
                selectPageEvent.setRefreshtwo(true);
                EventBus.getDefault().post(selectPageEvent);
            }
        });
        jiangtuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPageEvent selectPageEvent = new SelectPageEvent();
                selectPageEvent.setRefreshone(true);
                EventBus.getDefault().post(selectPageEvent);
            }
        });
    }

    @Override
    public void success(int what, Object o) {
        // Only request code 45 is handled; results for other codes are ignored.
        if (what == 45) {
            LineUserLocationBean lineUserLocationBean = (LineUserLocationBean) o;
            if (lineUserLocationBean.getCode() == 0) {
                // Lets several info windows stay open together, which matters because every marker
                // opens its own window below.
                locationMap.getMap().enableMultipleInfowindow(true);
                // getInfoWindow supplies the whole window, a bubble layout holding the marker's
                // title; getInfoContents returns null and adds nothing.
                TencentMap.InfoWindowAdapter adapter = new TencentMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        View view = View.inflate(getActivity(), R.layout.dialog_mapmarketitle, null);
                        // This is the widget package's BubbleTextView, not the bubble one used for
                        // the tabs.
                        com.renvolia.shareguide.widget.BubbleTextView nameTv = view.findViewById(R.id.dialog_map_tv);
                        nameTv.setText(marker.getTitle());
                        return view;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        return null;
                    }
                };
                locationMap.getMap().setInfoWindowAdapter(adapter);
                // Collects only the points that parsed, and the camera is fitted to these.
                List<LatLng> latLngList = new ArrayList<>();
                for (int i = 0; i < lineUserLocationBean.getData().size(); i++) {
                    // Lat and lng come as strings; an entry with an empty or non-numeric value is
                    // skipped.
                    LatLng position;
                    try {
                        position = new LatLng(Double.parseDouble(lineUserLocationBean.getData().get(i).getLat()), Double.parseDouble(lineUserLocationBean.getData().get(i).getLng()));
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    latLngList.add(position);
                    // An effectively final copy of i, so the anonymous callback can reach the same
                    // entry.
                    int finalI = i;
                    // The avatar loads asynchronously with this fragment as its lifecycle owner,
                    // so each marker is added only when its bitmap arrives. If an avatar fails to
                    // load, no marker is added, but its point still counts for the camera.
                    Glide.with(this)
                            .asBitmap()
                            .load(lineUserLocationBean.getData().get(i).getAvatar())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    MarkerOptions markerOptions = new MarkerOptions(position);
                                    markerOptions.title(lineUserLocationBean.getData().get(finalI).getNick_name());
                                    markerOptions.viewInfoWindow(true);
                                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resource));
                                    // showInfoWindow opens the nickname bubble at once, without
                                    // waiting for a tap.
                                    locationMap.getMap().addMarker(markerOptions).showInfoWindow();
                                }

                            });
                }

                // Two or more points are fitted with padding 90. Example: lats "31.2", "" and
                // "31.3" give two points, so bounds are used.
                if (latLngList.size() > 1) {
                    //构造边界对象
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(latLngList);
                    LatLngBounds latLngBounds = builder.build();
                    //改变地图状态

                    CameraUpdate cameraSigma = CameraUpdateFactory.newLatLngBounds(latLngBounds, 90);

                    locationMap.getMap().moveCamera(cameraSigma);

                } else if (!latLngList.isEmpty()) {
                    // A single point centres the camera at zoom 12 with no tilt or bearing; with
                    // no valid points the camera is left where it was.
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latLngList.get(0).getLatitude(), latLngList.get(0).getLongitude()), 12, 0, 0));
                    locationMap.getMap().moveCamera(cameraUpdate);
                }
            } else {
                // A non-zero code only shows the message; the map stays without markers, and the
                // fragment stays open.
                ToastUtils.showShort(lineUserLocationBean.getMsg());
            }
        }
    }

    @Override
    public void failure(Throwable t) {

    }

    /**
     * Returns false without calling the base implementation.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
