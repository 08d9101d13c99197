package com.talvivel.menu;

/**
 * 自动生成类，用来注册项目中使用的全部资源，
 *不要修改！！！！
 */
public final class R {
    public static final class anim {
        public static final int translate=0x7f040000;
    }
    public static final class array {
        public static final int animationImages=0x7f050000;
    }
    public static final class attr {
        /** The width of the border surrounding the circular area 
         *环绕圆形区域的边框宽度
        */
        public static final int border_width=0x7f010000;
        /** The color of the border surrounding the circular area
         *环绕圆形区域的边框颜色
         */
        public static final int border_color=0x7f010001;
        /** 睡眠的时间 
         * 单位为毫秒    类型为整数
*/ 
        public static final int sleep_time=0x7f010002;
        /** 播放的图片集  类型为数组
        */
        public static final int images=0x7f010003;
        public static final int text=0x7f010004;
        public static final int text_color=0x7f010005;
        public static final int shade_color=0x7f010006;
        public static final int text_size=0x7f010007;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int actionbarback=0x7f020000;
        public static final int animation1=0x7f020001;
        public static final int animation2=0x7f020002;
        public static final int animation3=0x7f020003;
        public static final int animation4=0x7f020004;
        public static final int animation5=0x7f020005;
        public static final int animation6=0x7f020006;
        public static final int back=0x7f020007;
        public static final int background01=0x7f020008;
        public static final int background02=0x7f020009;
        public static final int background03=0x7f02000a;
        public static final int background04=0x7f02000b;
        public static final int background05=0x7f02000c;
        public static final int defailimage_selector=0x7f02000d;
        public static final int ic_launcher=0x7f02000e;
        public static final int listdefault=0x7f02000f;
        public static final int logo=0x7f020010;
        public static final int selector01=0x7f020011;
        public static final int shap01=0x7f020012;
        public static final int shap02=0x7f020013;
        public static final int type01=0x7f020014;
        public static final int type02=0x7f020015;
        public static final int type03=0x7f020016;
        public static final int type04=0x7f020017;
        public static final int type05=0x7f020018;
        public static final int type06=0x7f020019;
        public static final int type07=0x7f02001a;
        public static final int type08=0x7f02001b;
        public static final int type09=0x7f02001c;
        public static final int type10=0x7f02001d;
        public static final int type11=0x7f02001e;
        public static final int type12=0x7f02001f;
        public static final int type13=0x7f020020;
        public static final int type14=0x7f020021;
        public static final int type15=0x7f020022;
        public static final int type16=0x7f020023;
        public static final int type17=0x7f020024;
        public static final int type18=0x7f020025;
        public static final int type19=0x7f020026;
        public static final int type20=0x7f020027;
        public static final int type21=0x7f020028;
        public static final int type22=0x7f020029;
        public static final int type23=0x7f02002a;
        public static final int typeimage=0x7f02002b;
        public static final int welcome=0x7f02002c;
        public static final int welcomebackground=0x7f02002d;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0018;
        public static final int detail_img=0x7f0a0003;
        public static final int detail_linearLayout=0x7f0a0005;
        public static final int detail_material=0x7f0a0006;
        public static final int detail_materialName=0x7f0a0007;
        public static final int detail_message=0x7f0a0008;
        public static final int detail_name=0x7f0a0004;
        public static final int gridView1=0x7f0a000b;
        public static final int grid_back=0x7f0a000a;
        public static final int grid_search=0x7f0a0009;
        public static final int imageView1=0x7f0a0002;
        public static final int list_listView1=0x7f0a000c;
        public static final int listitem_foodStuff=0x7f0a0015;
        public static final int listitem_foodStuffEdit=0x7f0a0016;
        public static final int listitem_image=0x7f0a0013;
        public static final int listitem_name=0x7f0a0014;
        public static final int main_imageView1=0x7f0a000d;
        public static final int relativeLayout1=0x7f0a0000;
        public static final int search_back=0x7f0a000f;
        public static final int search_button=0x7f0a0011;
        public static final int search_linearLayout=0x7f0a000e;
        public static final int search_listView1=0x7f0a0012;
        public static final int search_searchView1=0x7f0a0010;
        public static final int textView1=0x7f0a0001;
        public static final int type_textView1=0x7f0a0017;
    }
    public static final class layout {
        public static final int activity_detail=0x7f030000;
        public static final int activity_grid=0x7f030001;
        public static final int activity_list=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_search=0x7f030004;
        public static final int foodlist_item01=0x7f030005;
        public static final int foodtype_item01=0x7f030006;
    }
    public static final class menu {
        public static final int detail=0x7f090000;
        public static final int list=0x7f090001;
        public static final int main=0x7f090002;
        public static final int search=0x7f090003;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        public static final int title_activity_detail=0x7f070004;
        public static final int title_activity_list=0x7f070003;
        public static final int title_activity_search=0x7f070005;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
    public static final class styleable {
        /** Attributes that can be used with a CircleImageView. */
        public static final int[] CircleImageView = {
            0x7f010000, 0x7f010001
        };
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        /** Attributes that can be used with a animation. */
        public static final int[] animation = {
            0x7f010002, 0x7f010003
        };
        public static final int animation_images = 1;
        public static final int animation_sleep_time = 0;
        /** Attributes that can be used with a Shade. */
        public static final int[] Shade = {
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007
        };
        public static final int Shade_shade_color = 2;
        public static final int Shade_text = 0;
        public static final int Shade_text_color = 1;
        public static final int Shade_text_size = 3;
    };
}
