/*
 * Holds int constants that name string resources by numeric ID, so code can refer to a string with
 * a named field instead of a raw number. The class has no methods and no state beyond these
 * values. Every value is distinct, and fields are not listed in value order. Most are compile-time
 * constants, while the four gamehelper_ fields get their values in the static initializer at the
 * end of the class.
 */
package app.res.strings;

/** Lists the IDs of strings in values. */
public final class StringIds {
	/**
	 * Listed first even though its value sorts after the whole abc_ group below. Its value is also
	 * not the same as gamehelper_app_misconfigured.
	 */
	public static final int app_misconfigured=0x7f0b0027;

	/**
	 * From here through abc_toolbar_collapse_description, the values run without gaps from
	 * 0x7f0b0000 up to 0x7f0b0026.
	 */
	public static final int abc_action_bar_home_description=0x7f0b0000;

	public static final int abc_action_bar_up_description=0x7f0b0001;

	public static final int abc_action_menu_overflow_description=0x7f0b0002;

	public static final int abc_action_mode_done=0x7f0b0003;

	public static final int abc_activity_chooser_view_see_all=0x7f0b0004;

	public static final int abc_activitychooserview_choose_application=0x7f0b0005;

	public static final int abc_capital_off=0x7f0b0006;

	public static final int abc_capital_on=0x7f0b0007;

	public static final int abc_font_family_body_1_material=0x7f0b0008;

	public static final int abc_font_family_body_2_material=0x7f0b0009;

	public static final int abc_font_family_button_material=0x7f0b000a;

	public static final int abc_font_family_caption_material=0x7f0b000b;

	public static final int abc_font_family_display_1_material=0x7f0b000c;

	public static final int abc_font_family_display_2_material=0x7f0b000d;

	public static final int abc_font_family_display_3_material=0x7f0b000e;

	public static final int abc_font_family_display_4_material=0x7f0b000f;

	public static final int abc_font_family_headline_material=0x7f0b0010;

	public static final int abc_font_family_menu_material=0x7f0b0011;

	public static final int abc_font_family_subhead_material=0x7f0b0012;

	public static final int abc_font_family_title_material=0x7f0b0013;

	public static final int abc_menu_alt_shortcut_label=0x7f0b0014;

	public static final int abc_menu_ctrl_shortcut_label=0x7f0b0015;

	public static final int abc_menu_delete_shortcut_label=0x7f0b0016;

	public static final int abc_menu_enter_shortcut_label=0x7f0b0017;

	public static final int abc_menu_function_shortcut_label=0x7f0b0018;

	public static final int abc_menu_meta_shortcut_label=0x7f0b0019;

	public static final int abc_menu_shift_shortcut_label=0x7f0b001a;

	public static final int abc_menu_space_shortcut_label=0x7f0b001b;

	public static final int abc_menu_sym_shortcut_label=0x7f0b001c;

	public static final int abc_prepend_shortcut_label=0x7f0b001d;

	public static final int abc_search_hint=0x7f0b001e;

	public static final int abc_searchview_description_clear=0x7f0b001f;

	public static final int abc_searchview_description_query=0x7f0b0020;

	public static final int abc_searchview_description_search=0x7f0b0021;

	public static final int abc_searchview_description_submit=0x7f0b0022;

	public static final int abc_searchview_description_voice=0x7f0b0023;

	public static final int abc_shareactionprovider_share_with=0x7f0b0024;

	public static final int abc_shareactionprovider_share_with_application=0x7f0b0025;

	public static final int abc_toolbar_collapse_description=0x7f0b0026;

	/**
	 * The common_ group takes a second unbroken run, from 0x7f0b002a up to 0x7f0b003b.
	 */
	public static final int common_google_play_services_enable_button=0x7f0b002a;

	public static final int common_google_play_services_enable_text=0x7f0b002b;

	public static final int common_google_play_services_enable_title=0x7f0b002c;

	public static final int common_google_play_services_install_button=0x7f0b002d;

	public static final int common_google_play_services_install_text=0x7f0b002e;

	public static final int common_google_play_services_install_title=0x7f0b002f;

	public static final int common_google_play_services_notification_channel_name=0x7f0b0030;

	public static final int common_google_play_services_notification_ticker=0x7f0b0031;

	public static final int common_google_play_services_unknown_issue=0x7f0b0032;

	public static final int common_google_play_services_unsupported_text=0x7f0b0033;

	public static final int common_google_play_services_update_button=0x7f0b0034;

	public static final int common_google_play_services_update_text=0x7f0b0035;

	public static final int common_google_play_services_update_title=0x7f0b0036;

	public static final int common_google_play_services_updating_text=0x7f0b0037;

	public static final int common_google_play_services_wear_update_text=0x7f0b0038;

	public static final int common_open_on_phone=0x7f0b0039;

	public static final int common_signin_button_text=0x7f0b003a;

	public static final int common_signin_button_text_long=0x7f0b003b;

	/**
	 * This is a blank final with no initializer, so Java requires the static block to assign it
	 * exactly once. Because of that it is not a compile-time constant. Its value is read when the
	 * class is initialized, not copied into callers at compile time, and it cannot serve as a
	 * switch case label.
	 */
	public static final int gamehelper_app_misconfigured;

	/**
	 * This ID and gamehelper_license_failed are separate values, 0x7f0b0048 against 0x7f0b0040.
	 * Code that checks one ID will not match the other.
	 */
	public static final int license_failed=0x7f0b0048;

	public static final int gamehelper_license_failed;

	public static final int gamehelper_sign_in_failed;

	/**
	 * Like license_failed, this differs from gamehelper_sign_in_failed: 0x7f0b0050 against
	 * 0x7f0b0041.
	 */
	public static final int sign_in_failed=0x7f0b0050;

	public static final int gamehelper_unknown_error;

	public static final int unknown_error=0x7f0b0052;

	/**
	 * The last two IDs are out of order: 0x7f0b004f comes before 0x7f0b0051, while unknown_error
	 * above already holds 0x7f0b0052.
	 */
	public static final int search_menu_title=0x7f0b004f;

	public static final int status_bar_notification_info_overflow=0x7f0b0051;

	static {
		// Assigns the four blank finals in a row, from 0x7f0b003f to 0x7f0b0042. Leaving one out,
		// or assigning one twice, fails compilation.
		gamehelper_app_misconfigured=0x7f0b003f;
		gamehelper_license_failed=0x7f0b0040;
		gamehelper_sign_in_failed=0x7f0b0041;
		gamehelper_unknown_error=0x7f0b0042;
	}
}
