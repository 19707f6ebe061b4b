package com.amap.api.map3d;

public final class R {

    public static final class attr {
        public static final int amap_map3d_progressColor = 2130837552;
        public static final int amap_map3d_progressText = 2130837553;
        public static final int amap_map3d_progressTextColor = 2130837554;
        public static final int amap_map3d_progressTextSize = 2130837555;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int amap_map3d_city_name_size = 2131034190;
        public static final int amap_map3d_city_progress_size = 2131034191;
        public static final int amap_map3d_city_size_size = 2131034192;
        public static final int amap_map3d_font_160 = 2131034193;
        public static final int amap_map3d_font_170 = 2131034194;
        public static final int amap_map3d_font_22 = 2131034195;
        public static final int amap_map3d_font_24 = 2131034196;
        public static final int amap_map3d_font_26 = 2131034197;
        public static final int amap_map3d_font_28 = 2131034198;
        public static final int amap_map3d_font_30 = 2131034199;
        public static final int amap_map3d_font_32 = 2131034200;
        public static final int amap_map3d_font_34 = 2131034201;
        public static final int amap_map3d_font_58 = 2131034202;
        public static final int amap_map3d_margin_left = 2131034203;
        public static final int amap_map3d_margin_padding = 2131034204;
        public static final int amap_map3d_margin_right = 2131034205;
        public static final int amap_map3d_normal_margin = 2131034206;
        public static final int amap_map3d_offline_down_title_hight = 2131034207;
        public static final int amap_map3d_offset_title = 2131034208;
        public static final int amap_map3d_offset_title_left = 2131034209;
        public static final int amap_map3d_poi_field_size = 2131034210;
        public static final int amap_map3d_poi_title_size = 2131034211;
        public static final int amap_map3d_title_text_size = 2131034212;
        public static final int amap_map3d_trace_spinner_padding = 2131034213;
        public static final int amap_map3d_width_title_leftImg = 2131034214;
        public static final int amap_map3d_zero = 2131034215;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int amap_map3d_collapse;
        public static final int amap_map3d_divider_vertical_bright_opaque = 2131099738;
        public static final int amap_map3d_down;
        public static final int amap_map3d_downarrow = 2131099740;
        public static final int amap_map3d_expand;
        public static final int amap_map3d_group_collapse;
        public static final int amap_map3d_group_expand;
        public static final int amap_map3d_offline_common_bar_bg = 2131099744;
        public static final int amap_map3d_offlinearrow_start = 2131099745;
        public static final int amap_map3d_offlinearrow_stop = 2131099746;
        public static final int amap_map3d_rightarrow = 2131099747;
        public static final int amap_map3d_route_history_close = 2131099748;
        public static final int amap_map3d_shape = 2131099749;
        public static final int amap_map3d_sousuo = 2131099750;
        public static final int amap_map3d_title_back = 2131099751;

        static {
            amap_map3d_collapse = 2131099737;
            amap_map3d_down = 2131099739;
            amap_map3d_expand = 2131099741;
            amap_map3d_group_collapse = 2131099742;
            amap_map3d_group_expand = 2131099743;
        }

        private drawable() {
        }
    }

    public static final class id {
        public static final int amap_map3d_city_header;
        public static final int amap_map3d_city_header_image;
        public static final int amap_map3d_city_listview;
        public static final int amap_map3d_dialog_cancle;
        public static final int amap_map3d_dialog_delete;
        public static final int amap_map3d_dialog_status;
        public static final int amap_map3d_dialog_title;
        public static final int amap_map3d_divider1;
        public static final int amap_map3d_download_header;
        public static final int amap_map3d_download_header_image;
        public static final int amap_map3d_download_header_text = 2131165267;
        public static final int amap_map3d_download_listview;
        public static final int amap_map3d_download_progress_status;
        public static final int amap_map3d_download_status_image;
        public static final int amap_map3d_download_status_layout = 2131165271;
        public static final int amap_map3d_download_title_back;
        public static final int amap_map3d_download_title_layout = 2131165273;
        public static final int amap_map3d_download_title_text = 2131165274;
        public static final int amap_map3d_footer;
        public static final int amap_map3d_group_image;
        public static final int amap_map3d_group_text;
        public static final int amap_map3d_header = 2131165278;
        public static final int amap_map3d_name;
        public static final int amap_map3d_name_size;
        public static final int amap_map3d_progress;
        public static final int amap_map3d_search_input;
        public static final int amap_map3d_search_input_clean;
        public static final int amap_map3d_search_input_searchimg;
        public static final int amap_map3d_search_listview;

        static {
            amap_map3d_city_header = 2131165257;
            amap_map3d_city_header_image = 2131165258;
            amap_map3d_city_listview = 2131165259;
            amap_map3d_dialog_cancle = 2131165260;
            amap_map3d_dialog_delete = 2131165261;
            amap_map3d_dialog_status = 2131165262;
            amap_map3d_dialog_title = 2131165263;
            amap_map3d_divider1 = 2131165264;
            amap_map3d_download_header = 2131165265;
            amap_map3d_download_header_image = 2131165266;
            amap_map3d_download_listview = 2131165268;
            amap_map3d_download_progress_status = 2131165269;
            amap_map3d_download_status_image = 2131165270;
            amap_map3d_download_title_back = 2131165272;
            amap_map3d_footer = 2131165275;
            amap_map3d_group_image = 2131165276;
            amap_map3d_group_text = 2131165277;
            amap_map3d_name = 2131165279;
            amap_map3d_name_size = 2131165280;
            amap_map3d_progress = 2131165281;
            amap_map3d_search_input = 2131165282;
            amap_map3d_search_input_clean = 2131165283;
            amap_map3d_search_input_searchimg = 2131165284;
            amap_map3d_search_listview = 2131165285;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int amap_map3d_expand_header;
        public static final int amap_map3d_mapdialog_layout;
        public static final int amap_map3d_offlinemap_child;
        public static final int amap_map3d_offlinemap_group;
        public static final int amap_map3d_service_offlinemap_layout;

        static {
            amap_map3d_expand_header = 2131361823;
            amap_map3d_mapdialog_layout = 2131361824;
            amap_map3d_offlinemap_child = 2131361825;
            amap_map3d_offlinemap_group = 2131361826;
            amap_map3d_service_offlinemap_layout = 2131361827;
        }

        private layout() {
        }
    }

    public static final class string {
        public static final int amap_map3d_app_name = 2131623997;

        private string() {
        }
    }

    public static final class style {
        public static final int amap_map3d_AppBaseTheme = 2131689843;
        public static final int amap_map3d_AppTheme = 2131689844;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] amap_map3d_DownloadProgressView = new int[]{R.attr.amap_map3d_progressColor, R.attr.amap_map3d_progressText, R.attr.amap_map3d_progressTextColor, R.attr.amap_map3d_progressTextSize};
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressColor = 0;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressText = 1;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextColor = 2;
        public static final int amap_map3d_DownloadProgressView_amap_map3d_progressTextSize = 3;

        private styleable() {
        }
    }

    private R() {
    }
}
