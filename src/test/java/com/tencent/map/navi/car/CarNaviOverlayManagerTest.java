/*
 * Drives the car navigation overlay manager against a real car navi view and reads results back by
 * walking its view tree. The guidance card shows the distance and road text until an intersection
 * image arrives. Then the card is made invisible and an enlarged intersection view takes over the
 * text and passes its clicks to panel listeners; start() removes that view and shows the card
 * again. The other tests draw the progress bar into a bitmap, compare both panels' background
 * colours in the two modes and check text sizes under xxhdpi. Native graphics mode makes drawing
 * produce real pixels.
 */
package com.tencent.map.navi.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.map.navi.ui.EnlargedView;
import com.tencent.map.navi.ui.car.EnlargedIntersectionView;
import com.tencent.map.navi.ui.car.ProgressView;
import com.tencent.map.ui.CarNaviPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarNaviOverlayManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final CarNaviView naviView = new CarNaviView(context);
    private final CarNaviOverlayManager manager = new CarNaviOverlayManager(context, naviView);

    @Test
    public void guidanceCardGivesWayToTheIntersectionAndBack() {
        manager.setNaviText(500, "中关村大街");
        CarNaviPanel card = find(naviView, CarNaviPanel.class);
        assertEquals("[500米后 进入, 中关村大街, 然后]", texts(card).toString());

        // INVISIBLE rather than GONE: the card keeps its place in the layout while the
        // intersection is shown.
        manager.showIntersection(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), false);
        assertEquals(View.INVISIBLE, card.getVisibility());
        EnlargedIntersectionView intersection = find(naviView, EnlargedIntersectionView.class);
        assertTrue(find(naviView, EnlargedView.class) != null);
        // Text set while the intersection is up goes to the intersection view; only its first two
        // visible texts are compared.
        manager.setNaviText(300, "知春路");
        assertEquals("[300米, 进入 知春路]", texts(intersection).subList(0, 2).toString());

        final List<String> clicks = new ArrayList<>();
        manager.addPanelListener(new EnlargedIntersectionView.PanelClickListener() {
            @Override
            public void onPanelClick() {
                clicks.add("enlarged");
            }
        });
        // The enlarge button is taken to be the intersection view's last child, so a layout that
        // moves it breaks this lookup.
        ImageView enlarged = (ImageView) intersection.getChildAt(intersection.getChildCount() - 1);
        assertTrue(enlarged.performClick());
        assertEquals(1, clicks.size());

        // start() takes the intersection view out of the tree, so find returns null, and makes the
        // card visible again.
        manager.start();
        assertNull(find(naviView, EnlargedIntersectionView.class));
        assertEquals(View.VISIBLE, card.getVisibility());
    }

    @Test
    public void progressBarShowsTheShareLeftOfTheFirstDistance() {
        // A null image still brings up the intersection view, which holds the progress bar.
        manager.showIntersection(null, false);
        // The first distance, 600, is the reference; after 150 the share left is 150 / 600 = 0.25,
        // so on a 400 px bar the fill ends near x = 100.
        manager.setRoadInfo(true, "右转", 600, 3);
        manager.setRoadInfo(true, "右转", 150, 3);
        ProgressView bar = find(naviView, ProgressView.class);
        assertEquals(View.VISIBLE, bar.getVisibility());

        // No window ever laid this view out, so it is given its size by hand before drawing.
        bar.layout(0, 0, 400, 60);
        Bitmap drawn = Bitmap.createBitmap(400, 60, Bitmap.Config.ARGB_8888);
        bar.draw(new android.graphics.Canvas(drawn));
        // x = 80 lies inside the filled quarter, and x = 120 lies beyond it, where the bitmap
        // stays fully transparent (0).
        assertTrue(drawn.getPixel(80, 40) != 0);
        assertEquals(0, drawn.getPixel(120, 40));
    }

    @Test
    public void dayAndNightColourBothPanels() {
        manager.showIntersection(null, false);
        View card = find(naviView, CarNaviPanel.class).getChildAt(0);
        View strip = find(naviView, EnlargedIntersectionView.class).getChildAt(0);

        // The card's first child and the intersection view's first child must take the same colour
        // in each mode.
        manager.setDayNightMode(false);
        assertEquals(0xFF1B1F26, colour(card));
        assertEquals(0xFF1B1F26, colour(strip));
        manager.setDayNightMode(true);
        assertEquals(0xFF121D33, colour(card));
        assertEquals(0xFF121D33, colour(strip));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void cardTextSizesAreInDp() {
        manager.setNaviText(500, "中关村大街");
        CarNaviPanel card = find(naviView, CarNaviPanel.class);
        List<TextView> views = new ArrayList<>();
        collect(card, TextView.class, views);
        assertEquals(30f, views.get(0).getTextSize(), 0.01f);
        // The last TextView found depth-first is the card's trailing word.
        assertEquals("然后", views.get(views.size() - 1).getText().toString());
        assertEquals(18f, views.get(views.size() - 1).getTextSize(), 0.01f);
    }

    /**
     * Expects the background to be a GradientDrawable, and any other drawable makes the cast
     * throw; the default colour is read from its colour state list.
     */
    private static int colour(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /**
     * Returns the first match in depth-first pre-order (a view before its children), or null when
     * nothing matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Texts of the visible TextViews under root, in layout order. */
    private static List<String> texts(View root) {
        // Hidden and empty TextViews are left out, so the lists compared above hold only text that
        // is actually shown.
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            if (view.getVisibility() == View.VISIBLE && view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Pre-order walk: a matching view is added before its descendants, and children are visited in
     * index order, which fixes the order that find and texts rely on.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
