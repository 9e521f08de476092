/*
 * Holds a dialog's title and message text plus color resource ids for the title, message and
 * buttons. It can only be created through Builder.build(), which copies the builder's current
 * values into a new instance. The Builder defaults to white title and message colors, colorPrimary
 * for buttons, and empty text.
 */
package ui.style;

import androidx.annotation.ColorRes;

import com.svkj.basemvvm.R;

/**
 * dialog样式
 */
public class DialogStyle {

    /**
     * Keeps the builder that made this style; later changes to that builder do not alter the
     * values already copied into this instance.
     */
    public Builder builder;
    /**
     * title字体颜色
     */
    @ColorRes
    public int titleColor;
    /**
     * message字体颜色
     */
    @ColorRes
    public int messageColor;
    /**
     * title字
     */
    public CharSequence title;
    /**
     * message字
     */
    public CharSequence message;
    /**
     * 按钮颜色
     */
    @ColorRes
    public int buttonColor;


    private DialogStyle(Builder builder) {
        this.builder = builder;
        this.titleColor = builder.titleColor;
        this.messageColor = builder.messageColor;
        this.title = builder.title;
        this.message = builder.message;
        this.buttonColor = builder.buttonColor;
    }


    public static class Builder {

        @ColorRes
        public int titleColor = R.color.white;
        @ColorRes
        public int messageColor = R.color.white;
        @ColorRes
        public int buttonColor = R.color.colorPrimary;
        public CharSequence title = "";
        public CharSequence message = "";

        /**
         * Each call makes a new DialogStyle holding the builder's values at that moment.
         */
        public DialogStyle build() {
            return new DialogStyle(this);
        }

    }

}
