/*
 * Builds the content column of a bottom-sheet dialog from three optional sections: body
 * components, attached components and option buttons. Callers first fill sections through the add
 * methods, each of which inflates a LinearLayout section, stores it in a field and fills it, then
 * call layout(), which drops sections with no children, sets their edge margins and appends them
 * to container in body, attached, options order. Subclasses decide how option buttons look through
 * layoutOptions. The three margins are read from dimension resources once, in the constructor, and
 * shared by every step.
 */
package kk.design.dialog;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.res.ColorRes2;
import app.res.DimenRes;
import app.res.KkIds;
import app.res.LayoutRes2;

import placeholder.PlaceholderBuilder;

import java.util.List;
import java.util.Objects;

import kk.design.KKButton;
import kk.design.KKTextView;

public abstract class DialogComponent2
{
    public static final int componentMarginRes = DimenRes.kk_dimen_dialog_component_margin_v;
    public static final int bodyMarginRes = DimenRes.kk_dimen_dialog_component_margin_v_body;
    public static final int headerBodyMarginRes = DimenRes.kk_dimen_dialog_component_margin_v_between_header_body;

    /**
     * Dialog passed on to every component's createView and to each option's attach call.
     */
    public final BottomSheetDialog2 builder;

    /**
     * Outer column that layoutContainers appends the sections to; also the inflation root for
     * section containers, so their layout params come from it.
     */
    public final ViewGroup container;
    /**
     * Section fields stay null until the matching add method runs with a non-empty list; layout()
     * reads them, so the add calls must come first.
     */
    public ViewGroup bodyContainer = null;
    public ViewGroup attachedContainer = null;
    public ViewGroup optionContainer = null;

    public final Resources resources;
    public final LayoutInflater inflater;

    public final int componentMargin;
    public final int bodyMargin;
    public final int headerBodyMargin;

    public DialogComponent2 (final @NonNull BottomSheetDialog2 builder, final @NonNull Resources resources,
                             final @NonNull LayoutInflater inflater,
                             final @NonNull ViewGroup container)
    {
        this.builder = builder;
        this.resources = resources;
        this.inflater = inflater;
        this.container = container;
        this.componentMargin = resources.getDimensionPixelSize(componentMarginRes);
        this.bodyMargin = resources.getDimensionPixelSize(bodyMarginRes);
        this.headerBodyMargin = resources.getDimensionPixelSize(headerBodyMarginRes);
    }

    /**
     * Gives a child view LinearLayout params so a section can set its top margin. Existing
     * LinearLayout params are reused as they are; other params are replaced by new ones copying
     * width and height, and a view with no params gets WRAP_CONTENT for both. Gravity is always
     * overwritten with CENTER_HORIZONTAL, even on reused params.
     */
    @NonNull
    public static LinearLayout.LayoutParams ensureLinearParams (final @NonNull View view)
    {
        final ViewGroup.LayoutParams viewParams = view.getLayoutParams();

        final LinearLayout.LayoutParams linearParams;
        if (viewParams instanceof LinearLayout.LayoutParams)
            linearParams = (LinearLayout.LayoutParams) viewParams;
        else
        {
            linearParams = new LinearLayout.LayoutParams((viewParams == null ? ViewGroup.LayoutParams.WRAP_CONTENT : viewParams.width), (viewParams == null ? ViewGroup.LayoutParams.WRAP_CONTENT : viewParams.height));
            view.setLayoutParams(linearParams);
        }
        linearParams.gravity = Gravity.CENTER_HORIZONTAL;

        return linearParams;
    }

    /**
     * nonEmpty turns a section with no children into null, so a section whose components all
     * returned null views is treated as absent and never added.
     */
    public void layout ()
    {
        layoutContainers(this.builder, this.resources, inflater, container,
                         nonEmpty(bodyContainer), nonEmpty(attachedContainer), nonEmpty(optionContainer));
    }

    /**
     * Picks the section that opens the content and the one that closes it, then sets the outer
     * margins on those two. With only a body, the body is both top and bottom and gets both
     * margins; with body and attached, the body opens, the attached section closes and also gets
     * bodyMargin above it as the gap between them. The casts assume margin-capable params on the
     * section containers.
     */
    public final void layoutContainers (final @NonNull BottomSheetDialog2 builder, final @NonNull Resources resources,
                                        final @NonNull LayoutInflater inflater,
                                        final @NonNull ViewGroup container,
                                        final @Nullable ViewGroup bodyContainer,
                                        final @Nullable ViewGroup attachedContainer,
                                        final @Nullable ViewGroup optionContainer)
    {
        final boolean hasBody = (bodyContainer != null);
        final boolean hasAttached = (attachedContainer != null);
        final boolean hasOptions = (optionContainer != null);

        final ViewGroup topComponent = hasBody ? bodyContainer : (hasAttached ? attachedContainer : null);
        final ViewGroup bottomComponent = hasAttached ? attachedContainer : (hasBody ? bodyContainer : null);

        // Layout
        if (topComponent != null)
        {
            // A header view already in container means the first section sits directly under it
            // and uses the tighter header-to-body spacing instead of the component margin.
            final boolean hasHeader = container.findViewById(KkIds.kk_dialog_component_header) != null;
            ((ViewGroup.MarginLayoutParams) topComponent.getLayoutParams()).topMargin = hasHeader ? this.headerBodyMargin : getComponentMargin();
        }

        if (bottomComponent != null)
            ((ViewGroup.MarginLayoutParams) bottomComponent.getLayoutParams()).bottomMargin = getComponentMargin();

        if (hasBody)
        {
            container.addView(bodyContainer);
        }

        if (hasAttached)
        {
            if (topComponent != attachedContainer)
                ((ViewGroup.MarginLayoutParams) attachedContainer.getLayoutParams()).topMargin = getBodyMargin();

            container.addView(attachedContainer);
        }

        // The normal-button style inflates a horizontal split line straight into container above
        // the options; the other style has no line and instead pads the bottom of the option
        // section by the component margin.
        if (hasOptions)
        {
            if (this instanceof NormalButtonComponent)
                inflater.inflate(LayoutRes2.kk_internal_layout_dialog_component_option_split_line_h, container);
            else
                optionContainer.setPadding(optionContainer.getPaddingLeft(), optionContainer.getPaddingTop(), optionContainer.getPaddingRight(), getComponentMargin());

            container.addView(optionContainer);
        }
    }

    /**
     * Inflates the attached section and adds one view per component. A gravity of -1 leaves the
     * gravity from the inflated layout. Components returning null are skipped; only views after
     * the first added one get bodyMargin on top, so for [A, null, B] A keeps its margin and B gets
     * bodyMargin. The field is set even if every view is null, and layout() later discards it
     * through nonEmpty.
     */
    public void addAttachedComponents (final @NonNull List <DialogComponent <?, ?>> components, final int gravity)
    {
        if (components.size() > 0)
        {
            final LinearLayout attachedContainer = (LinearLayout) inflater.inflate(LayoutRes2.kk_internal_layout_dialog_component_attached_container, this.container, false);
            this.attachedContainer = attachedContainer;
            if (gravity != -1)
                attachedContainer.setGravity(gravity);

            boolean hasInflated = false;
            for (DialogComponent <?, ?> c : components)
            {
                final View componentView = c.createView(builder, this.inflater, attachedContainer);

                if (null == componentView)
                    continue;

                final LinearLayout.LayoutParams params = ensureLinearParams(componentView);
                if (hasInflated) params.topMargin = bodyMargin;

                attachedContainer.addView(componentView);
                hasInflated = true;
            }
        }
    }

    /**
     * Same pattern as addAttachedComponents without the gravity option: null views are skipped and
     * every added view except the first gets bodyMargin above it. An empty list leaves
     * bodyContainer null.
     */
    public void addBodyComponents (final @NonNull List <DialogComponent <?, ?>> components)
    {
        if (components.size() > 0)
        {
            final LinearLayout bodyContainer = (LinearLayout) inflater.inflate(LayoutRes2.kk_internal_layout_dialog_component_body_container, this.container, false);
            this.bodyContainer = bodyContainer;

            boolean hasInflated = false;
            for (DialogComponent <?, ?> component : components)
            {
                final View componentView = component.createView(builder, this.inflater, bodyContainer);
                if (null == componentView)
                    continue;

                final LinearLayout.LayoutParams params = ensureLinearParams(componentView);
                if (hasInflated) params.topMargin = bodyMargin * 1;

                bodyContainer.addView(componentView);
                hasInflated = true;
            }
        }
    }

    /**
     * Inflates the option section and hands it to the subclass's layoutOptions to fill; an empty
     * list leaves optionContainer null.
     */
    public void addOptionComponents (final @NonNull List <DialogOption.TextOption> options)
    {
        if (options.size() > 0)
        {
            final LinearLayout optionContainer = (LinearLayout) inflater.inflate(LayoutRes2.kk_internal_layout_dialog_component_option_container, this.container, false);
            this.optionContainer = optionContainer;
            layoutOptions(builder, resources, inflater, optionContainer, options);
        }
    }

    /**
     * Fills the option section with one view per option; each implementation binds the option's
     * text views and attaches the option to the dialog.
     */
    public abstract void layoutOptions (final @NonNull BottomSheetDialog2 dialog, final @NonNull Resources resources,
                                        final @NonNull LayoutInflater inflater,
                                        final @NonNull LinearLayout container,
                                        final @NonNull List <DialogOption.TextOption> options);

    public static ViewGroup nonEmpty (final @Nullable ViewGroup container)
    {
        if (null == container) return null;

        return container.getChildCount() > 0 ? container : null;
    }

    /**
     * Overridable accessors; layoutContainers reads margins through these rather than the fields,
     * so a subclass can change spacing.
     */
    public int getBodyMargin ()
    {
        return bodyMargin;
    }

    public int getComponentMargin ()
    {
        return componentMargin;
    }

    /**
     * Option style with flat text buttons separated by split lines; it is also the style that
     * layoutContainers gives a split line above the whole option section.
     */
    public static class NormalButtonComponent extends DialogComponent2
    {
        public final static int normalButtonLayoutRes = LayoutRes2.kk_internal_layout_dialog_component_option_button_normal;

        public NormalButtonComponent (@NonNull BottomSheetDialog2 builder, final @NonNull Resources resources,
                                      final @NonNull LayoutInflater inflater,
                                      final @NonNull ViewGroup container)
        {
            super(builder, resources, inflater, container);
        }

        /**
         * A short pair is laid out side by side with a vertical divider and equal widths;
         * otherwise options stack vertically with horizontal dividers. Background corner flags
         * depend on position: the first and second buttons of a pair get different flag values,
         * and in a stack only the last button gets a nonzero flag.
         */
        @Override
        public void layoutOptions (final @NonNull BottomSheetDialog2 dialog, final @NonNull Resources resources,
                                   final @NonNull LayoutInflater inflater,
                                   final @NonNull LinearLayout container,
                                   final @NonNull List <DialogOption.TextOption> options)
        {
            final int optionSize = options.size();
            final boolean isShortPair = isShortPair(options);
            final int optionSplitLineLayoutRes = isShortPair ?
                LayoutRes2.kk_internal_layout_dialog_component_option_split_line_v :
                LayoutRes2.kk_internal_layout_dialog_component_option_split_line_h;

            container.setOrientation(isShortPair ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);

            final int optionRadius = resources.getDimensionPixelOffset(DimenRes.kk_dimen_dialog_component_option_button_normal_radius);

            int index = 0;
            for (DialogOption.TextOption option : options)
            {
                final View optionView = inflater.inflate(normalButtonLayoutRes, container, false);

                final KKTextView primaryTextView = optionView.findViewById(KkIds.kk_dialog_component_option_button_primary);
                final TextView secondaryTextView = optionView.findViewById(KkIds.kk_dialog_component_option_button_secondary);

                // The secondary text view is only made visible when the option has a subtitle;
                // otherwise it keeps the visibility from the inflated layout.
                if (!TextUtils.isEmpty(option.subtitle))
                    secondaryTextView.setVisibility(View.VISIBLE);

                // The post-increment makes index the 1-based position for the rest of the loop,
                // and puts a divider before every option except the first; for three options, two
                // dividers are added.
                if (index++ > 0)
                    inflater.inflate(optionSplitLineLayoutRes, container);

                final PlaceholderBuilder placeholderBuilder = new PlaceholderBuilder();
                final ColorStateList fillColorStateList = ResourcesCompat.getColorStateList(resources, ColorRes2.kk_color_button_fill_surface, null);
                placeholderBuilder.setFillColor(Objects.requireNonNull(fillColorStateList));
                final ColorStateList borderColorStateList = ResourcesCompat.getColorStateList(resources, ColorRes2.kk_color_button_border_trans, null);
                placeholderBuilder.setBorderColor(Objects.requireNonNull(borderColorStateList));
                final ColorStateList textColorStateList = ResourcesCompat.getColorStateList(resources, ColorRes2.kk_color_button_text_primary, null);
                placeholderBuilder.setTextColor(Objects.requireNonNull(textColorStateList));
                placeholderBuilder.setCornerRadius(optionRadius);

                // optionView was inflated against container, a LinearLayout, so its params are
                // LinearLayout params; width 0 with weight 1 splits the row evenly between the two
                // buttons.
                if (isShortPair)
                {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) optionView.getLayoutParams();
                    params.width = 0;
                    params.weight = 1;

                    // index is 1 here for the first button of the pair and 2 for the second.
                    final int cornerPosition = (index == 1) ? 4096 : 256;
                    placeholderBuilder.setFlags(cornerPosition);
                } else placeholderBuilder.setFlags(index == optionSize ? 4352 : 0);

                optionView.setBackground(placeholderBuilder);

                // Text styling depends on the option's role: negative buttons get explicit size,
                // style and color values, positive buttons one theme and all other ids another.
                if (option.itemId == DialogInterface.BUTTON_NEGATIVE)
                {
                    primaryTextView.setThemeTextSize(5);
                    primaryTextView.setThemeTextStyle(1);
                    primaryTextView.setThemeTextColor(3);
                }
                else if (option.itemId == DialogInterface.BUTTON_POSITIVE)
                    primaryTextView.setTheme(12);
                else
                    primaryTextView.setTheme(13);

                // Options are bound before the view is added to container, so listeners and text
                // are in place when the view appears.
                option.bindViews(primaryTextView, secondaryTextView);
                option.attach(dialog, optionView);

                container.addView(optionView);
            }
        }

        /**
         * True only for exactly two options whose titles are both under five characters, with a
         * null title counted as length 0. For "Yes" and "No" the result is true; for "OK" and
         * "Cancel" it is false, since "Cancel" has six characters.
         */
        public final boolean isShortPair (final @NonNull List <DialogOption.TextOption> options)
        {
            return options.size() == 2 &&
                ((options.get(0).title != null ? options.get(0).title.length() : 0) < 5) &&
                ((options.get(1).title != null ? options.get(1).title.length() : 0) < 5);
        }
    }

    /**
     * Option style with stacked full-width buttons spaced by a fixed margin, without split lines;
     * layoutContainers gives its section bottom padding instead.
     */
    public static class ExplicitButtonComponent extends DialogComponent2
    {
        public final static int explicitButtonLayoutRes = LayoutRes2.kk_internal_layout_dialog_component_option_button_explicit;

        public ExplicitButtonComponent (@NonNull BottomSheetDialog2 builder, final @NonNull Resources resources,
                                        final @NonNull LayoutInflater inflater,
                                        final @NonNull ViewGroup container)
        {
            super(builder, resources, inflater, container);
        }

        @Override
        public void layoutOptions (final @NonNull BottomSheetDialog2 dialog, final @NonNull Resources resources,
                                   final @NonNull LayoutInflater inflater,
                                   final @NonNull LinearLayout container,
                                   final @NonNull List <DialogOption.TextOption> options)
        {
            container.setOrientation(LinearLayout.VERTICAL);

            final int explicitButtonMargin = resources.getDimensionPixelSize(DimenRes.kk_dimen_dialog_component_option_button_explicit_margin_space);
            int index = 0;

            for (DialogOption.TextOption option : options)
            {
                final View optionView = inflater.inflate(explicitButtonLayoutRes, container, false);

                final KKButton optionButton = optionView.findViewById(KkIds.kk_dialog_component_option_button_primary);

                // Positive buttons get one button theme; every other option id gets theme 1.
                if (option.itemId == DialogInterface.BUTTON_POSITIVE)
                    optionButton.setTheme(4);
                else if (option.itemId == DialogInterface.BUTTON_NEUTRAL)
                    optionButton.setTheme(1);
                else
                    optionButton.setTheme(1);

                option.bindViews(optionButton, null);
                option.attach(dialog, optionButton);

                // The cast holds because optionView was inflated against the LinearLayout
                // container; every button after the first is pushed down by the explicit button
                // spacing.
                if (index++ > 0) ((LinearLayout.LayoutParams) optionView.getLayoutParams()).topMargin = explicitButtonMargin;
                container.addView(optionView);
            }
        }
    }
}
