package com.tencent.rtmp.liteavsdk;

final public class R {

	final public static class string {
        final public static int N_A = 0x7f100000;
        final public static int TrackType_audio = 0x7f100012;
        final public static int TrackType_metadata = 0x7f100013;
        final public static int TrackType_subtitle = 0x7f100014;
        final public static int TrackType_timedtext = 0x7f100015;
        final public static int TrackType_unknown = 0x7f100016;
        final public static int TrackType_video = 0x7f100017;
        final public static int VideoView_ar_16_9_fit_parent = 0x7f100018;
        final public static int VideoView_ar_4_3_fit_parent = 0x7f100019;
        final public static int VideoView_ar_aspect_fill_parent = 0x7f10001a;
        final public static int VideoView_ar_aspect_fit_parent = 0x7f10001b;
        final public static int VideoView_ar_aspect_wrap_content = 0x7f10001c;
        final public static int VideoView_ar_match_parent = 0x7f10001d;
        final public static int VideoView_error_button = 0x7f10001e;
        final public static int VideoView_error_text_invalid_progressive_playback = 0x7f10001f;
        final public static int VideoView_error_text_unknown = 0x7f100020;
        final public static int VideoView_player_AndroidMediaPlayer = 0x7f100021;
        final public static int VideoView_player_IjkExoMediaPlayer = 0x7f100022;
        final public static int VideoView_player_IjkMediaPlayer = 0x7f100023;
        final public static int VideoView_player_none = 0x7f100024;
        final public static int VideoView_render_none = 0x7f100025;
        final public static int VideoView_render_surface_view = 0x7f100026;
        final public static int VideoView_render_texture_view = 0x7f100027;
        final public static int a_cache = 0x7f100028;
        final public static int app_name = 0x7f100058;
        final public static int bit_rate = 0x7f10005a;
        final public static int close = 0x7f100082;
        final public static int exit = 0x7f100094;
        final public static int fps = 0x7f100097;
        final public static int ijkplayer_dummy = 0x7f100099;
        final public static int load_cost = 0x7f10009a;
        final public static int media_information = 0x7f10009b;
        final public static int mi__selected_audio_track = 0x7f10009c;
        final public static int mi__selected_subtitle_track = 0x7f10009d;
        final public static int mi__selected_video_track = 0x7f10009e;
        final public static int mi_bit_rate = 0x7f10009f;
        final public static int mi_channels = 0x7f1000a0;
        final public static int mi_codec = 0x7f1000a1;
        final public static int mi_frame_rate = 0x7f1000a2;
        final public static int mi_language = 0x7f1000a3;
        final public static int mi_length = 0x7f1000a4;
        final public static int mi_media = 0x7f1000a5;
        final public static int mi_pixel_format = 0x7f1000a6;
        final public static int mi_player = 0x7f1000a7;
        final public static int mi_profile_level = 0x7f1000a8;
        final public static int mi_resolution = 0x7f1000a9;
        final public static int mi_sample_rate = 0x7f1000aa;
        final public static int mi_stream_fmt1 = 0x7f1000ab;
        final public static int mi_type = 0x7f1000ac;
        final public static int recent = 0x7f1000c0;
        final public static int sample = 0x7f1000c2;
        final public static int seek_cost = 0x7f1000c4;
        final public static int seek_load_cost = 0x7f1000c5;
        final public static int settings = 0x7f1000c6;
        final public static int show_info = 0x7f1000c7;
        final public static int tcp_speed = 0x7f1000c9;
        final public static int toggle_player = 0x7f1000ce;
        final public static int toggle_ratio = 0x7f1000cf;
        final public static int toggle_render = 0x7f1000d0;
        final public static int tracks = 0x7f1000d1;
        final public static int v_cache = 0x7f1000da;
        final public static int vdec = 0x7f1000db;
        private string() {}
    }

	final public static class id {
        final public static int fill = 0x7f0900ef;
        final public static int none = 0x7f090225;
        private id() {}
    }
	private R() {}
}
