/*
 * Plain data holder for a two-state switch, with a numeric default status, a "selected" and a
 * "default" set of hint, background colour and icon strings, and an optional nested Tips block.
 * The getters and setters are plain field access with no validation or conversion, so colour and
 * icon values stay raw strings for whoever renders them. Both toString methods print unset fields
 * as null and wrap string fields in single quotes, and SwitchData.toString embeds the Tips text.
 */
package com.lordaren.modular.component.webview.bridge.bean;

public class SwitchData {
    /**
     * Held as a long, not an enum or boolean, so any numeric status a caller supplies is kept
     * unchanged.
     */
    private long defaultStatus;

    private String selectedHint;

    private String selectedBgColor;

    private String selectedIcon;

    private String defaultBgColor;

    private String defaultIcon;

    /**
     * Null unless setTips was called; toString then prints "tips=null" rather than failing.
     */
    private Tips tips;

    public long getDefaultStatus() {
        return defaultStatus;
    }

    public void setDefaultStatus(long defaultStatus) {
        this.defaultStatus = defaultStatus;
    }

    public String getSelectedHint() {
        return selectedHint;
    }

    public void setSelectedHint(final String selectedHint) {
        this.selectedHint = selectedHint;
    }

    public String getSelectedBgColor() {
        return selectedBgColor;
    }

    public void setSelectedBgColor(final String selectedBgColor) {
        this.selectedBgColor = selectedBgColor;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(final String selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public String getDefaultBgColor() {
        return defaultBgColor;
    }

    public void setDefaultBgColor(final String defaultBgColor) {
        this.defaultBgColor = defaultBgColor;
    }

    public String getDefaultIcon() {
        return defaultIcon;
    }

    public void setDefaultIcon(final String defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public Tips getTips() {
        return tips;
    }

    public void setTips(final Tips tips) {
        this.tips = tips;
    }

    @Override
    public String toString() {
        return "SwitchData{" +
                "defaultStatus=" + defaultStatus +
                ", selectedHint='" + selectedHint + '\'' +
                ", selectedBgColor='" + selectedBgColor + '\'' +
                ", selectedIcon='" + selectedIcon + '\'' +
                ", defaultBgColor='" + defaultBgColor + '\'' +
                ", defaultIcon='" + defaultIcon + '\'' +
                ", tips=" + tips +
                '}';
    }

    /**
     * Static nested class, so a Tips can be built or parsed on its own without a SwitchData.
     */
    public static class Tips {
        private String bgColor;

        private String textColor;

        private String text;

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(final String bgColor) {
            this.bgColor = bgColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(final String textColor) {
            this.textColor = textColor;
        }

        public String getText() {
            return text;
        }

        public void setText(final String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return "Tips{" +
                    "bgColor='" + bgColor + '\'' +
                    ", textColor='" + textColor + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }
}
