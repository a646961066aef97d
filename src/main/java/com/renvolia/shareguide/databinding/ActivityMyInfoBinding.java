/*
 * Holds typed references to the sixty views of the my-info layout, plus static entry points that
 * inflate that layout or bind to an existing view. A concrete subclass hands every view to the
 * protected constructor, which only stores each one in its matching final field. Overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the @Deprecated
 * overloads, which give the library the layout id. Callers read and write the form through these
 * fields, since no data variables are declared here.
 */
package com.renvolia.shareguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvolia.shareguide.R;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
    /**
     * This is the only CheckBox in the binding; isChecked gives its state.
     */
    @NonNull
    public final android.widget.CheckBox actMyinfoCbguidexy;
    /**
     * This field and the next four are ConstraintLayout containers rather than inputs. Setting
     * visibility or a click listener on one of them affects the whole container, not a single
     * input.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actMyinfoClbank;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actMyinfoClguidelevel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actMyinfoClinvite;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actMyinfoClleader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout actMyinfoClsex;
    @NonNull
    public final com.renvolia.shareguide.widget.titleview.CommonTitleView actMyinfoCvtitle;
    /**
     * EditText fields return an Editable from getText, which may be empty. Convert it with
     * toString before checking or saving the value.
     */
    @NonNull
    public final android.widget.EditText actMyinfoEtbanknumber;
    @NonNull
    public final android.widget.EditText actMyinfoEtcompany;
    @NonNull
    public final android.widget.EditText actMyinfoEtfans;
    @NonNull
    public final android.widget.EditText actMyinfoEtguidenumber;
    @NonNull
    public final android.widget.EditText actMyinfoEtname;
    @NonNull
    public final android.widget.EditText actMyinfoEtopenbank;
    @NonNull
    public final android.widget.EditText actMyinfoEtotherlau;
    /**
     * Typed as a TextView, unlike the EditText fields around it. Code must not cast it to
     * EditText, and its getText returns a plain CharSequence.
     */
    @NonNull
    public final android.widget.TextView actMyinfoEtphone;
    @NonNull
    public final android.widget.EditText actMyinfoEtselfmedia;
    /**
     * Also an EditText despite its different name pattern, so read its input with getText like the
     * fields above.
     */
    @NonNull
    public final android.widget.EditText actMyinfoGoogatcountry;
    /**
     * A ConstraintLayout Group, whose visibility is applied to every view it references. Toggling
     * it can override visibility that was set on those views one by one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group actMyinfoGroup;
    /**
     * This and the next two are plain image views, and nothing in this class sets their content.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actMyinfoIvguidecard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actMyinfoIvinvite;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView actMyinfoIvtx;
    @NonNull
    public final android.widget.LinearLayout actMyinfoLlguidexy;
    /**
     * RadioButtons, followed by two RadioGroups. Which buttons belong to which group is set in the
     * layout, and getCheckedRadioButtonId on a group returns -1 when none is checked.
     */
    @NonNull
    public final android.widget.RadioButton actMyinfoRbmediano;
    @NonNull
    public final android.widget.RadioButton actMyinfoRbmediayes;
    @NonNull
    public final android.widget.RadioGroup actMyinfoRgleader;
    @NonNull
    public final android.widget.RadioGroup actMyinfoRgselfmedia;
    @NonNull
    public final com.renvolia.shareguide.widget.MaxHeightRecyclerView actMyinfoRvgoodatpro;
    @NonNull
    public final com.renvolia.shareguide.widget.MaxHeightRecyclerView actMyinfoRvlanguage;
    @NonNull
    public final com.renvolia.shareguide.widget.MaxHeightRecyclerView actMyinfoRvstyle;
    /**
     * TextView fields start here. Their getText returns a CharSequence rather than an Editable,
     * and setText replaces any text from the layout.
     */
    @NonNull
    public final android.widget.TextView actMyinfoTvbank;
    @NonNull
    public final android.widget.TextView actMyinfoTvbankinput;
    @NonNull
    public final android.widget.TextView actMyinfoTvbanknumber;
    @NonNull
    public final android.widget.TextView actMyinfoTvfans;
    @NonNull
    public final android.widget.TextView actMyinfoTvgoodatpro;
    @NonNull
    public final android.widget.TextView actMyinfoTvguidelevel;
    @NonNull
    public final android.widget.TextView actMyinfoTvguidelevelinput;
    @NonNull
    public final android.widget.TextView actMyinfoTvguidenumber;
    @NonNull
    public final android.widget.TextView actMyinfoTvguidexy;
    @NonNull
    public final android.widget.TextView actMyinfoTvguidez;
    @NonNull
    public final android.widget.TextView actMyinfoTvintroduce;
    /**
     * Breaks the run of TextView fields: this one is an EditText and takes input.
     */
    @NonNull
    public final android.widget.EditText actMyinfoTvintroinput;
    @NonNull
    public final android.widget.TextView actMyinfoTvinvite;
    @NonNull
    public final android.widget.TextView actMyinfoTvinviteinput;
    @NonNull
    public final android.widget.TextView actMyinfoTvlanguage;
    /**
     * This and the next field are RadioButtons even though their names match the TextView fields
     * beside them, so setChecked and isChecked apply.
     */
    @NonNull
    public final android.widget.RadioButton actMyinfoTvleaderno;
    @NonNull
    public final android.widget.RadioButton actMyinfoTvleaderyes;
    @NonNull
    public final android.widget.TextView actMyinfoTvlearder;
    @NonNull
    public final android.widget.TextView actMyinfoTvlearderinput;
    @NonNull
    public final android.widget.TextView actMyinfoTvname;
    @NonNull
    public final android.widget.TextView actMyinfoTvopenbank;
    @NonNull
    public final android.widget.TextView actMyinfoTvphone;
    /**
     * The only button field in the binding, typed as AppCompatButton.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actMyinfoTvsave;
    @NonNull
    public final android.widget.TextView actMyinfoTvselfmedia;
    @NonNull
    public final android.widget.TextView actMyinfoTvsex;
    @NonNull
    public final android.widget.TextView actMyinfoTvsexinput;
    @NonNull
    public final android.widget.TextView actMyinfoTvstyle;
    @NonNull
    public final android.widget.TextView actMyinfoTvtx;
    @NonNull
    public final android.widget.TextView actMyinfoTvworkyear;
    /**
     * An EditText again, not a TextView, so its value comes back as an Editable.
     */
    @NonNull
    public final android.widget.EditText actMyinfoTvworkyearinput;
    /**
     * Typed only as View, so no widget-specific methods are available without a cast. Visibility
     * and click handling work directly.
     */
    @NonNull
    public final android.view.View actMyinfoVinvite;
    /**
     * Takes all sixty views positionally, in field-declaration order. Swapping two parameters of
     * the same type would still compile and would silently bind the wrong widgets, so a subclass
     * must match the declarations exactly.
     */
    protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox actMyinfoCbguidexy, androidx.constraintlayout.widget.ConstraintLayout actMyinfoClbank, androidx.constraintlayout.widget.ConstraintLayout actMyinfoClguidelevel, androidx.constraintlayout.widget.ConstraintLayout actMyinfoClinvite, androidx.constraintlayout.widget.ConstraintLayout actMyinfoClleader, androidx.constraintlayout.widget.ConstraintLayout actMyinfoClsex, com.renvolia.shareguide.widget.titleview.CommonTitleView actMyinfoCvtitle, android.widget.EditText actMyinfoEtbanknumber, android.widget.EditText actMyinfoEtcompany, android.widget.EditText actMyinfoEtfans, android.widget.EditText actMyinfoEtguidenumber, android.widget.EditText actMyinfoEtname, android.widget.EditText actMyinfoEtopenbank, android.widget.EditText actMyinfoEtotherlau, android.widget.TextView actMyinfoEtphone, android.widget.EditText actMyinfoEtselfmedia, android.widget.EditText actMyinfoGoogatcountry, androidx.constraintlayout.widget.Group actMyinfoGroup, androidx.appcompat.widget.AppCompatImageView actMyinfoIvguidecard, androidx.appcompat.widget.AppCompatImageView actMyinfoIvinvite, androidx.appcompat.widget.AppCompatImageView actMyinfoIvtx, android.widget.LinearLayout actMyinfoLlguidexy, android.widget.RadioButton actMyinfoRbmediano, android.widget.RadioButton actMyinfoRbmediayes, android.widget.RadioGroup actMyinfoRgleader, android.widget.RadioGroup actMyinfoRgselfmedia, com.renvolia.shareguide.widget.MaxHeightRecyclerView actMyinfoRvgoodatpro, com.renvolia.shareguide.widget.MaxHeightRecyclerView actMyinfoRvlanguage, com.renvolia.shareguide.widget.MaxHeightRecyclerView actMyinfoRvstyle, android.widget.TextView actMyinfoTvbank, android.widget.TextView actMyinfoTvbankinput, android.widget.TextView actMyinfoTvbanknumber, android.widget.TextView actMyinfoTvfans, android.widget.TextView actMyinfoTvgoodatpro, android.widget.TextView actMyinfoTvguidelevel, android.widget.TextView actMyinfoTvguidelevelinput, android.widget.TextView actMyinfoTvguidenumber, android.widget.TextView actMyinfoTvguidexy, android.widget.TextView actMyinfoTvguidez, android.widget.TextView actMyinfoTvintroduce, android.widget.EditText actMyinfoTvintroinput, android.widget.TextView actMyinfoTvinvite, android.widget.TextView actMyinfoTvinviteinput, android.widget.TextView actMyinfoTvlanguage, android.widget.RadioButton actMyinfoTvleaderno, android.widget.RadioButton actMyinfoTvleaderyes, android.widget.TextView actMyinfoTvlearder, android.widget.TextView actMyinfoTvlearderinput, android.widget.TextView actMyinfoTvname, android.widget.TextView actMyinfoTvopenbank, android.widget.TextView actMyinfoTvphone, androidx.appcompat.widget.AppCompatButton actMyinfoTvsave, android.widget.TextView actMyinfoTvselfmedia, android.widget.TextView actMyinfoTvsex, android.widget.TextView actMyinfoTvsexinput, android.widget.TextView actMyinfoTvstyle, android.widget.TextView actMyinfoTvtx, android.widget.TextView actMyinfoTvworkyear, android.widget.EditText actMyinfoTvworkyearinput, android.view.View actMyinfoVinvite) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into its final field without a null check. The
        // @NonNull annotations hold only if the subclass passes real views.
        this.actMyinfoCbguidexy = actMyinfoCbguidexy;
        this.actMyinfoClbank = actMyinfoClbank;
        this.actMyinfoClguidelevel = actMyinfoClguidelevel;
        this.actMyinfoClinvite = actMyinfoClinvite;
        this.actMyinfoClleader = actMyinfoClleader;
        this.actMyinfoClsex = actMyinfoClsex;
        this.actMyinfoCvtitle = actMyinfoCvtitle;
        this.actMyinfoEtbanknumber = actMyinfoEtbanknumber;
        this.actMyinfoEtcompany = actMyinfoEtcompany;
        this.actMyinfoEtfans = actMyinfoEtfans;
        this.actMyinfoEtguidenumber = actMyinfoEtguidenumber;
        this.actMyinfoEtname = actMyinfoEtname;
        this.actMyinfoEtopenbank = actMyinfoEtopenbank;
        this.actMyinfoEtotherlau = actMyinfoEtotherlau;
        this.actMyinfoEtphone = actMyinfoEtphone;
        this.actMyinfoEtselfmedia = actMyinfoEtselfmedia;
        this.actMyinfoGoogatcountry = actMyinfoGoogatcountry;
        this.actMyinfoGroup = actMyinfoGroup;
        this.actMyinfoIvguidecard = actMyinfoIvguidecard;
        this.actMyinfoIvinvite = actMyinfoIvinvite;
        this.actMyinfoIvtx = actMyinfoIvtx;
        this.actMyinfoLlguidexy = actMyinfoLlguidexy;
        this.actMyinfoRbmediano = actMyinfoRbmediano;
        this.actMyinfoRbmediayes = actMyinfoRbmediayes;
        this.actMyinfoRgleader = actMyinfoRgleader;
        this.actMyinfoRgselfmedia = actMyinfoRgselfmedia;
        this.actMyinfoRvgoodatpro = actMyinfoRvgoodatpro;
        this.actMyinfoRvlanguage = actMyinfoRvlanguage;
        this.actMyinfoRvstyle = actMyinfoRvstyle;
        this.actMyinfoTvbank = actMyinfoTvbank;
        this.actMyinfoTvbankinput = actMyinfoTvbankinput;
        this.actMyinfoTvbanknumber = actMyinfoTvbanknumber;
        this.actMyinfoTvfans = actMyinfoTvfans;
        this.actMyinfoTvgoodatpro = actMyinfoTvgoodatpro;
        this.actMyinfoTvguidelevel = actMyinfoTvguidelevel;
        this.actMyinfoTvguidelevelinput = actMyinfoTvguidelevelinput;
        this.actMyinfoTvguidenumber = actMyinfoTvguidenumber;
        this.actMyinfoTvguidexy = actMyinfoTvguidexy;
        this.actMyinfoTvguidez = actMyinfoTvguidez;
        this.actMyinfoTvintroduce = actMyinfoTvintroduce;
        this.actMyinfoTvintroinput = actMyinfoTvintroinput;
        this.actMyinfoTvinvite = actMyinfoTvinvite;
        this.actMyinfoTvinviteinput = actMyinfoTvinviteinput;
        this.actMyinfoTvlanguage = actMyinfoTvlanguage;
        this.actMyinfoTvleaderno = actMyinfoTvleaderno;
        this.actMyinfoTvleaderyes = actMyinfoTvleaderyes;
        this.actMyinfoTvlearder = actMyinfoTvlearder;
        this.actMyinfoTvlearderinput = actMyinfoTvlearderinput;
        this.actMyinfoTvname = actMyinfoTvname;
        this.actMyinfoTvopenbank = actMyinfoTvopenbank;
        this.actMyinfoTvphone = actMyinfoTvphone;
        this.actMyinfoTvsave = actMyinfoTvsave;
        this.actMyinfoTvselfmedia = actMyinfoTvselfmedia;
        this.actMyinfoTvsex = actMyinfoTvsex;
        this.actMyinfoTvsexinput = actMyinfoTvsexinput;
        this.actMyinfoTvstyle = actMyinfoTvstyle;
        this.actMyinfoTvtx = actMyinfoTvtx;
        this.actMyinfoTvworkyear = actMyinfoTvworkyear;
        this.actMyinfoTvworkyearinput = actMyinfoTvworkyearinput;
        this.actMyinfoVinvite = actMyinfoVinvite;
    }
    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. The result's root is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the layout id through the library, which builds the concrete subclass. root may
        // be null when attachToRoot is false.
        return inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, so the caller must add the returned root view itself,
        // for example through setContentView.
        return inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
    }
    @NonNull
    public static ActivityMyInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast relies on the library's lookup
        // for this layout id producing this type.
        return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
    }
}
