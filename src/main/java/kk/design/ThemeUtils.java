/*
 * Tracks a theme mode for each view that implements the ThemeAware marker, stored as a ThemeState
 * tag: 0 means automatic, and 2 selects the dark state set. setThemeMode records the requested
 * mode and resolves 0 from the nearest ThemeAware ancestor. applyThemeMode then stores the applied
 * mode, refreshes the drawable state and pushes the mode down to automatic-mode descendants.
 * Colour and state lookups go through getStateSetForMode, where only mode 2 adds a state.
 */
package kk.design;

import android.content.res.ColorStateList;
import android.util.StateSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.KkIds;
import app.res.ThemeResources;

public class ThemeUtils {

    public static final boolean ENABLED = true;

    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final int[] DARK_STATE_SET = new int[]{ThemeResources.state_theme_mode_dark};


    /**
     * Resolves mode 0 (auto) to the applied mode of the nearest theme-aware ancestor,
     * looking at no more than 16 parents; falls back to mode 1.
     */
    public static int resolveThemeMode(@NonNull View view, int mode) {
        // Up to 16 parents are inspected, and on the 17th the method gives up with 1. An ancestor
        // whose own applied mode is 0 yields 0.
        if (mode == 0) {
            int ancestorCount = 16;
            ViewParent parent = view.getParent();
            while (parent != null) {
                if (ancestorCount-- <= 0) return 1;
                if (parent instanceof ThemeAware && parent instanceof View) {
                    return ThemeUtils.getThemeMode((View) parent);
                }
                parent = parent.getParent();
            }
            return 1;
        }
        return mode;
    }

    /**
     * Marker interface: only views implementing it get a ThemeState and take part in propagation.
     */
    public interface ThemeAware {

    }

    /**
     * newly added child when thememode is AUTO, should match the parent.
     */
    public static void applyThemeToChild(@NonNull ViewGroup parent, @NonNull View child) {
        if (!(parent instanceof ThemeAware)) return;
        if (!(child instanceof ThemeAware)) return;

        // A child with an explicit mode keeps it.
        final ThemeState state = getThemeState(child);
        if (state.mode != 0) {
            return;
        }

        applyThemeMode(child, state, getThemeMode(parent));
    }

    /**
     * depth limits the descent through ViewGroups that are not ThemeAware. ThemeAware children are
     * not descended here; applyThemeMode recurses into them with a fresh depth of 16 when their
     * applied mode changes.
     */
    public static void applyThemeToChildren(@NonNull ViewGroup parent, int appliedMode, int depth) {
        if (depth <= 0) return;

        for (int i = 0, len = parent.getChildCount(); i < len; i++) {
            final View child = parent.getChildAt(i);
            if (child instanceof ThemeAware) {
                final ThemeState state = getThemeState(child);
                if (state.mode == 0) {
                    ThemeUtils.applyThemeMode(child, state, appliedMode);
                }

            } else if (child instanceof ViewGroup) {
                // Descend through views that are not theme-aware themselves.
                applyThemeToChildren((ViewGroup) child, appliedMode, depth - 1);
            }
        }
    }

    public static void applyThemeMode(@NonNull View parent, @NonNull ThemeState state, int themeMode) {
        // An unchanged applied mode returns early, which also ends the recursion, so repeated
        // calls do not walk the subtree again.
        if (!state.setAppliedMode(themeMode)) {
            return;
        }
        parent.refreshDrawableState();
        if (parent instanceof ViewGroup) {
            applyThemeToChildren((ViewGroup) parent, themeMode, 16);
        }
    }

    public static int getColorForMode(int mode, ColorStateList colors) {
        // Falls back to the list's default colour when no entry matches the mode's state set.
        return colors.getColorForState(getStateSetForMode(mode), colors.getDefaultColor());
    }

    public static int[] getStateSetForMode(int themeMode) {
        switch (themeMode) {
            case 2:
                return DARK_STATE_SET;
            case 1:
            case 0:
                return EMPTY_STATE_SET;
            // Unknown modes are treated like 0 and 1.
            default:
                return EMPTY_STATE_SET;
        }
    }

    @NonNull
    public static int[] getStateSet(@Nullable View view) {
        if (view instanceof ThemeAware) {
            return getStateSetForMode(getThemeState(view).appliedMode);
        }
        return EMPTY_STATE_SET;
    }

    public static boolean isDarkStateSet(int[] stateSet) {
        // A null or empty set is never dark. Otherwise it must require nothing beyond the dark
        // state: {dark} matches, but {dark, pressed} does not.
        return !(stateSet == null || stateSet.length == 0)
                && StateSet.stateSetMatches(stateSet, DARK_STATE_SET);
    }

    /**
     * @param view View
     * @return ThemeState
     */
    @NonNull
    public static ThemeState getThemeState(View view) {
        // Creates the state lazily and attaches it under the tag id, so the first call on any view
        // sets that tag.
        final Object state = view.getTag(KkIds.kk_theme_mode_id);
        if (state instanceof ThemeState) {
            return ((ThemeState) state);
        }
        ThemeState theme_state = createThemeState();
        view.setTag(KkIds.kk_theme_mode_id, theme_state);
        return theme_state;
    }

    public static int getThemeMode(View view) {
        if (!(view instanceof ThemeAware)) {
            // A view that is not ThemeAware reports 0, the same value as automatic.
            return 0;
        }
        return getThemeState(view).appliedMode;
    }

    public static void setThemeMode(@NonNull View view, int mode) {
        if (!(view instanceof ThemeAware)) {
            return;
        }
        final ThemeState state = getThemeState(view);
        // Setting the same requested mode again does nothing, even if an ancestor has changed
        // since.
        if (!state.setMode(mode)) {
            return;
        }

        applyThemeMode(view, state, resolveThemeMode(view, mode));
    }

    /**
     * @return ThemeState
     */
    @NonNull
    public static ThemeState createThemeState() {
        return new ThemeState();
    }

    /**
     * mode is the requested value and appliedMode the resolved one; both start at 0, and each
     * setter returns whether the value changed.
     */
    public static class ThemeState {
        public int mode;
        public int appliedMode;

        public ThemeState() {
            this.mode = 0;
            this.appliedMode = 0;
        }

        boolean setMode(int mode) {
            if (this.mode == mode) {
                return false;
            }
            this.mode = mode;
            return true;
        }

        boolean setAppliedMode(int mode) {
            if (this.appliedMode == mode) {
                return false;
            }
            this.appliedMode = mode;
            return true;
        }
    }


}
