package com.lordeza.flames;

public final class R {
    public static final class array {
        public static final int language=0x7f070000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int admirers=0x7f020000;
        public static final int button=0x7f020001;
        public static final int enemies=0x7f020002;
        public static final int flames=0x7f020003;
        public static final int friendpic=0x7f020004;
        public static final int friends=0x7f020005;
        public static final int header=0x7f020006;
        public static final int headers=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int information=0x7f020009;
        public static final int login_button=0x7f02000a;
        public static final int lovers=0x7f02000b;
        public static final int marriage=0x7f02000c;
        public static final int post_button=0x7f02000d;
        public static final int secret=0x7f02000e;
        public static final int signout_button=0x7f02000f;
        public static final int speaker=0x7f020010;
        public static final int splash=0x7f020011;
        public static final int tweet_button=0x7f020012;
        public static final int twitter=0x7f020013;
    }
    public static final class id {
        public static final int ImageButton1=0x7f0a0004;
        public static final int action_settings=0x7f0a000b;
        public static final int editText1=0x7f0a0000;
        public static final int editText2=0x7f0a0002;
        public static final int imageButton2=0x7f0a0009;
        public static final int imageView1=0x7f0a0008;
        public static final int linearLayout1=0x7f0a0005;
        public static final int spinner1=0x7f0a0006;
        public static final int splash=0x7f0a000a;
        public static final int textView1=0x7f0a0001;
        public static final int textView2=0x7f0a0003;
        public static final int textView3=0x7f0a0007;
    }
    public static final class layout {
        public static final int flames_main=0x7f030000;
        public static final int spinner=0x7f030001;
        public static final int splash=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class raw {
        public static final int awww=0x7f040000;
        public static final int bells=0x7f040001;
        public static final int boo=0x7f040002;
        public static final int cheer=0x7f040003;
        public static final int shhh=0x7f040004;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
