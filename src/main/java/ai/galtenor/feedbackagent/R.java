package ai.galtenor.feedbackagent;

public final
class R {
	private R() {}

	public static final
	class id {
		public static final int attachmentWrapper = 2131361936;

		public static final int audioPreview = 2131361940;

		public static final int audioRecordView = 2131361941;

		public static final int btnAttachAudio = 2131362073;

		public static final int btnAttachFile = 2131362074;

		public static final int btnAttachScreenshot = 2131362075;

		public static final int btnAttachVideo = 2131362076;

		public static final int btnCancel = 2131362081;

		public static final int btnStart = 2131362115;

		public static final int btnStop = 2131362118;

		public static final int btnSubmit = 2131362119;

		public static final int btnTakeScreenshot = 2131362121;

		public static final int clBody = 2131362253;

		public static final int clHeader = 2131362255;

		public static final int closeImageView = 2131362267;

		public static final int containerPlayerControls = 2131362289;

		public static final int currentPositionTextView = 2131362319;

		public static final int durationTextView = 2131362431;

		public static final int etComments = 2131362472;

		public static final int etEmail = 2131362473;

		public static final int ibClose = 2131362639;

		public static final int ibDelete = 2131362640;

		public static final int ivPreview = 2131362767;

		public static final int iv_more_bug = 2131362776;

		public static final int iv_more_feature = 2131362777;

		public static final int iv_more_feedback = 2131362778;

		public static final int iv_report_bug = 2131362780;

		public static final int iv_request_feature = 2131362781;

		public static final int iv_share_feedback = 2131362782;

		public static final int layout_report_bug = 2131362843;

		public static final int layout_request_feature = 2131362844;

		public static final int layout_share_feedback = 2131362845;

		public static final int layout_titlebar = 2131362846;

		public static final int previewContainer = 2131363137;

		public static final int previewPlayPauseButton = 2131363138;

		public static final int rbRating = 2131363161;

		public static final int seekBar = 2131363318;

		public static final int stopButton = 2131363405;

		public static final int textView17 = 2131363493;

		public static final int timerTextView = 2131363546;

		public static final int timerView = 2131363547;

		public static final int tvAttachmentLabel = 2131363607;

		public static final int tvComments = 2131363614;

		public static final int tvEmail = 2131363633;

		public static final int tvMessage = 2131363667;

		public static final int tvRatingLabel = 2131363703;

		public static final int tvSubtitle = 2131363725;

		public static final int tvThankYou = 2131363729;

		public static final int tvTitle = 2131363732;

		public static final int tv_report_bug_subtitle = 2131363757;

		public static final int tv_report_bug_title = 2131363758;

		public static final int tv_request_feature_subtitle = 2131363759;

		public static final int tv_request_feature_title = 2131363760;

		public static final int tv_share_feedback_subtitle = 2131363761;

		public static final int tv_share_feedback_title = 2131363762;

		public static final int videoPreview = 2131363818;

		public static final int circularProgressBar = 2131362251;

		public static final int feedback_button = 2131362495;

		public static final int image_view_microphone = 2131362670;

		public static final int llFeatureReuestWrapper = 2131362882;

		public static final int llFeedbackWrapper = 2131362883;

		public static final int llReportBugWrapper = 2131362888;

		public static final int main = 2131362902;

		public static final int progressBar = 2131363149;

		public static final int recorder_holder = 2131363163;

		private id() {}
}

	public static final
	class dimen {
		public static final int border_radius = 2131165293;

		public static final int btn_height = 2131165298;

		public static final int btn_padding_horizontal = 2131165300;

		public static final int btn_padding_vertical = 2131165302;

		public static final int btn_radius = 2131165305;

		public static final int btn_stroke_size = 2131165308;

		public static final int fab_size = 2131165394;

		public static final int mp_1x = 2131165861;

		public static final int mp_1x_half = 2131165862;

		public static final int mp_1x_quarter = 2131165863;

		public static final int mp_2x = 2131165864;

		public static final int mp_3x = 2131165865;

		public static final int mp_4x = 2131165866;

		public static final int mp_half = 2131165868;

		public static final int mp_quarter = 2131165874;

		public static final int mp_three_quarter = 2131165876;

		public static final int text_body = 2131166145;

		public static final int text_footnote = 2131166147;

		public static final int text_heading = 2131166149;

		public static final int text_subtitle = 2131166153;

		public static final int text_title = 2131166156;

		private dimen() {}
}

	public static final
	class drawable {
		public static final int circular_background = 2131230975;

		public static final int circular_progress_bar = 2131230976;

		public static final int ic_audio = 2131231058;

		public static final int ic_bug = 2131231064;

		public static final int ic_close = 2131231086;

		public static final int ic_delete = 2131231101;

		public static final int ic_feature = 2131231122;

		public static final int ic_feedback = 2131231123;

		public static final int ic_file = 2131231124;

		public static final int ic_more = 2131231151;

		public static final int ic_screenshot = 2131231196;

		public static final int ic_stop = 2131231214;

		public static final int ic_success = 2131231215;

		public static final int image_soundwave = 2131231235;

		public static final int microphone = 2131231265;

		public static final int rounded_border_bg = 2131231346;

		public static final int rounded_button_bg = 2131231347;

		public static final int ic_pause = 2131231168;

		public static final int ic_play = 2131231170;

		public static final int play_button_selector = 2131231312;

		public static final int ic_video = 2131231226;

		private drawable() {}
}

	public static final
	class color {
		public static final int black = 2131099700;

		public static final int colorAccent = 2131099806;

		public static final int colorPrimary = 2131099819;

		public static final int colorPrimaryDark = 2131099820;

		public static final int primary_text = 2131100710;

		public static final int red = 2131100721;

		public static final int secondary_text = 2131100731;

		public static final int transparent_background = 2131100779;

		public static final int white = 2131100791;

		public static final int cuvo_orange = 2131099838;

		public static final int icon_bg = 2131099937;

		private color() {}
}

	public static final
	class font {
		public static final int cuvo_feedback_roboto_bold = 2131296256;

		public static final int cuvo_feedback_roboto_medium = 2131296257;

		public static final int cuvo_feedback_roboto_regular = 2131296258;

		private font() {}
}

	public static final
	class string {
		public static final int attachment = 2132017473;

		public static final int audio_recording = 2132017478;

		public static final int bug_report_text = 2132017731;

		public static final int close = 2132017835;

		public static final int cuvo_feedback_library = 2132018108;

		public static final int delete = 2132018174;

		public static final int feature_request_text = 2132018433;

		public static final int rate_us = 2132019469;

		public static final int settings_not_supported_message = 2132019812;

		public static final int start_recording = 2132019924;

		public static final int stop_recording = 2132019932;

		public static final int stop_recording_notification_message = 2132019933;

		public static final int sub_title = 2132019955;

		public static final int submit = 2132019958;

		public static final int take_screenshot = 2132020032;

		public static final int thank_you = 2132020040;

		public static final int thanks_message = 2132020041;

		public static final int title = 2132020053;

		public static final int max_duration_reached = 2132018837;

		public static final int stop_recording_notification_title = 2132019934;

		private string() {}
}

	public static final
	class style {
		public static final int Body = 2132083006;

		public static final int Body_W500 = 2132083007;

		public static final int Button = 2132083017;

		public static final int Button_W500 = 2132083018;

		public static final int Headline = 2132083080;

		public static final int Headline_W500 = 2132083081;

		public static final int Headline_W700 = 2132083082;

		public static final int Subtitle = 2132083264;

		public static final int Subtitle_W500 = 2132083265;

		public static final int Subtitle_W700 = 2132083266;

		public static final int Title = 2132083668;

		public static final int Title_W500 = 2132083669;

		public static final int Title_W700 = 2132083670;

		public static final int AppTheme = 2132082702;

		public static final int AttachmentButton = 2132082707;

		public static final int TransparentTheme = 2132083671;

		public static final int FullScreenDialog = 2132083059;

		private style() {}
}

	public static final
	class layout {
		public static final int activity_cuvo_select_feedback_option = 2131558431;

		public static final int activity_feature_request = 2131558433;

		public static final int activity_feedback = 2131558434;

		public static final int activity_report_bug = 2131558440;

		public static final int activity_thank_you = 2131558444;

		public static final int fragment_recorder = 2131558584;

		public static final int progress_dialog = 2131558831;

		public static final int screen_recorder_overlay = 2131558904;

		public static final int screenshot_overlay = 2131558905;

		private layout() {}
}
}
