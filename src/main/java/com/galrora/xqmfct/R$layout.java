/*
 * Holds one int identifier per layout as public static final fields of a final class, with no
 * methods or mutable state, so nothing needs to be called or set up before a value is read. The
 * values rise by exactly one from each field to the next in declaration order, from 2131559162 up
 * to 2131559402 across 241 fields, so no two fields share a value. Because each field is a
 * compile-time constant, Java copies its value into any class that references it when that class
 * is compiled; changing a number here without recompiling those classes leaves them holding the
 * old value.
 */
package com.galrora.xqmfct;

// Layout resource IDs.
public final class R$layout {
  /**
   * First and lowest value in the run; every later field equals this value plus its position after
   * this one, e.g. the second field is 2131559162 + 1 = 2131559163.
   */
  public static final int ttdp_layout_dmt_loading=2131559162;

  public static final int ttdp_layout_grid_loading=2131559163;

  public static final int ttdp_layout_grid_loading_card=2131559164;

  public static final int ttdp_layout_like_guide_view=2131559165;

  public static final int ttdp_news_banner_item=2131559166;

  public static final int ttdp_news_comment_icon_view=2131559167;

  public static final int ttdp_news_detail_like_layout=2131559168;

  public static final int ttdp_news_error_view=2131559169;

  public static final int ttdp_news_frag_one_tab=2131559170;

  public static final int ttdp_news_frag_tabs=2131559171;

  public static final int ttdp_news_item_banner=2131559172;

  public static final int ttdp_news_item_stick_view=2131559173;

  public static final int ttdp_news_item_video_card=2131559174;

  public static final int ttdp_news_loadmore_view=2131559175;

  public static final int ttdp_news_refresh_view2=2131559176;

  public static final int ttdp_news_status_view=2131559177;

  public static final int ttdp_push_view=2131559178;

  public static final int ttdp_report_dialog_link_guide=2131559179;

  public static final int ttdp_text_chain_item=2131559180;

  public static final int ttdp_text_chain_view=2131559181;

  public static final int ttdp_video_card_empty_item=2131559182;

  /**
   * The card entries are ordered so that item, item_footer and item_header take 2131559183,
   * 2131559184 and 2131559185; code that compares these values must not assume any meaning in that
   * order beyond distinctness.
   */
  public static final int ttdp_video_card_item=2131559183;

  public static final int ttdp_video_card_item_footer=2131559184;

  public static final int ttdp_video_card_item_header=2131559185;

  public static final int ttdp_video_card_view=2131559186;

  public static final int ttdp_video_card_view_xl_font=2131559187;

  public static final int ttdp_video_single_card_news_view=2131559188;

  public static final int ttdp_video_single_card_view=2131559189;

  public static final int ttdp_view_author_follow=2131559190;

  public static final int ttdp_view_author_hover=2131559191;

  public static final int ttdp_view_controller_layout=2131559192;

  public static final int ttdp_view_dmt_load=2131559193;

  public static final int ttdp_view_dmt_refresh=2131559194;

  public static final int ttdp_view_draw_ad_comm_layout=2131559195;

  public static final int ttdp_view_draw_follow_no_data=2131559196;

  public static final int ttdp_view_draw_follow_tip1=2131559197;

  public static final int ttdp_view_draw_guide=2131559198;

  public static final int ttdp_view_draw_line_bar=2131559199;

  public static final int ttdp_view_draw_seek=2131559200;

  public static final int ttdp_view_draw_title_bar=2131559201;

  public static final int ttdp_view_draw_title_refresh=2131559202;

  public static final int ttdp_view_error=2131559203;

  public static final int ttdp_view_like_layout=2131559204;

  public static final int ttdp_view_loadmore=2131559205;

  public static final int ttdp_view_music_layout=2131559206;

  public static final int ttdp_view_refresh=2131559207;

  public static final int ttdp_view_refresh_empty=2131559208;

  public static final int ttdp_view_toast=2131559209;

  /**
   * Last of the ttdp_ group at 2131559210; the next field, under a different prefix, continues at
   * 2131559211 with no gap, so the prefix groups share one numbering run.
   */
  public static final int ttdp_view_toast_draw=2131559210;

  /**
   * First of the ucrop_ group, 2131559211, one above the ttdp_ group's last value; the six ucrop_
   * fields run through 2131559216.
   */
  public static final int ucrop_activity_photobox=2131559211;

  public static final int ucrop_aspect_ratio=2131559212;

  public static final int ucrop_controls=2131559213;

  public static final int ucrop_layout_rotate_wheel=2131559214;

  public static final int ucrop_layout_scale_wheel=2131559215;

  public static final int ucrop_view=2131559216;

  /**
   * The four view_ fields sit between the ucrop_ and wpf_ groups, running from 2131559217 to
   * 2131559220.
   */
  public static final int view_init_loading=2131559217;

  public static final int view_net_error=2131559218;

  public static final int view_no_data=2131559219;

  public static final int view_trans_loading=2131559220;

  /**
   * The wpf_ group starts at 2131559221 and ends with wpf_tab_two at 2131559257, 37 consecutive
   * values.
   */
  public static final int wpf_adview=2131559221;

  public static final int wpf_compass_view=2131559222;

  public static final int wpf_dialog_input=2131559223;

  public static final int wpf_dialog_permission_tool=2131559224;

  public static final int wpf_dialog_photo_select_type=2131559225;

  public static final int wpf_dialog_time_picker=2131559226;

  public static final int wpf_dialog_twice_sure=2131559227;

  public static final int wpf_fragment_lead=2131559228;

  public static final int wpf_item_img_title=2131559229;

  public static final int wpf_layout_all_photo_item=2131559230;

  public static final int wpf_layout_img_text=2131559231;

  public static final int wpf_layout_jigsaw_template=2131559232;

  public static final int wpf_layout_title_bar=2131559233;

  /**
   * The wpf_ps_ fields are a sub-run inside the wpf_ group, from 2131559234 to 2131559255, after
   * which two more wpf_ fields follow.
   */
  public static final int wpf_ps_activity_container=2131559234;

  public static final int wpf_ps_album_folder_item=2131559235;

  public static final int wpf_ps_alert_dialog=2131559236;

  public static final int wpf_ps_bottom_nav_bar=2131559237;

  public static final int wpf_ps_common_dialog=2131559238;

  public static final int wpf_ps_complete_selected_layout=2131559239;

  public static final int wpf_ps_custom_preview_image=2131559240;

  public static final int wpf_ps_dialog_camera_selected=2131559241;

  public static final int wpf_ps_empty=2131559242;

  public static final int wpf_ps_fragment_preview=2131559243;

  public static final int wpf_ps_fragment_selector=2131559244;

  public static final int wpf_ps_item_grid_audio=2131559245;

  public static final int wpf_ps_item_grid_camera=2131559246;

  public static final int wpf_ps_item_grid_image=2131559247;

  public static final int wpf_ps_item_grid_video=2131559248;

  public static final int wpf_ps_preview_audio=2131559249;

  public static final int wpf_ps_preview_gallery_item=2131559250;

  public static final int wpf_ps_preview_image=2131559251;

  public static final int wpf_ps_preview_video=2131559252;

  public static final int wpf_ps_remind_dialog=2131559253;

  public static final int wpf_ps_title_bar=2131559254;

  public static final int wpf_ps_window_folder=2131559255;

  public static final int wpf_quick_view_load_more=2131559256;

  public static final int wpf_tab_two=2131559257;

  /**
   * The activity_layout_ group starts here at 2131559258, right after wpf_tab_two; from this point
   * the numeric suffix in each name does not follow the value order, so activity_layout_28 gets
   * the group's lowest value.
   */
  public static final int activity_layout_28=2131559258;

  public static final int activity_layout_40=2131559259;

  public static final int activity_layout_124=2131559260;

  public static final int activity_layout_147=2131559261;

  public static final int activity_layout_143=2131559262;

  public static final int activity_layout_13=2131559263;

  public static final int activity_layout_39=2131559264;

  public static final int activity_layout_148=2131559265;

  public static final int activity_layout_134=2131559266;

  public static final int activity_layout_146=2131559267;

  public static final int activity_layout_3=2131559268;

  public static final int activity_layout_73=2131559269;

  public static final int activity_layout_6=2131559270;

  public static final int activity_layout_87=2131559271;

  public static final int activity_layout_119=2131559272;

  public static final int activity_layout_69=2131559273;

  public static final int activity_layout_86=2131559274;

  public static final int activity_layout_112=2131559275;

  public static final int activity_layout_88=2131559276;

  public static final int activity_layout_129=2131559277;

  public static final int activity_layout_25=2131559278;

  public static final int activity_layout_74=2131559279;

  public static final int activity_layout_130=2131559280;

  public static final int activity_layout_38=2131559281;

  public static final int activity_layout_62=2131559282;

  public static final int activity_layout_24=2131559283;

  public static final int activity_layout_79=2131559284;

  public static final int activity_layout_110=2131559285;

  public static final int activity_layout_43=2131559286;

  public static final int activity_layout_35=2131559287;

  public static final int activity_layout_17=2131559288;

  public static final int activity_layout_94=2131559289;

  public static final int activity_layout_135=2131559290;

  public static final int activity_layout_115=2131559291;

  public static final int activity_layout_55=2131559292;

  public static final int activity_layout_30=2131559293;

  public static final int activity_layout_90=2131559294;

  public static final int activity_layout_77=2131559295;

  public static final int activity_layout_65=2131559296;

  public static final int activity_layout_83=2131559297;

  public static final int activity_layout_72=2131559298;

  public static final int activity_layout_47=2131559299;

  public static final int activity_layout_18=2131559300;

  public static final int activity_layout_91=2131559301;

  public static final int activity_layout_41=2131559302;

  public static final int activity_layout_14=2131559303;

  public static final int activity_layout_46=2131559304;

  public static final int activity_layout_60=2131559305;

  public static final int activity_layout_49=2131559306;

  public static final int activity_layout_116=2131559307;

  public static final int activity_layout_23=2131559308;

  public static final int activity_layout_78=2131559309;

  public static final int activity_layout_36=2131559310;

  public static final int activity_layout_142=2131559311;

  public static final int activity_layout_15=2131559312;

  public static final int activity_layout_59=2131559313;

  public static final int activity_layout_7=2131559314;

  public static final int activity_layout_136=2131559315;

  public static final int activity_layout_20=2131559316;

  public static final int activity_layout_84=2131559317;

  public static final int activity_layout_96=2131559318;

  public static final int activity_layout_66=2131559319;

  public static final int activity_layout_9=2131559320;

  public static final int activity_layout_121=2131559321;

  /**
   * activity_layout_0 has 2131559322, in the middle of the group's range, so code that derives a
   * value from a suffix, for example by adding a suffix to a base, would get wrong results; each
   * field has to be referenced by name.
   */
  public static final int activity_layout_0=2131559322;

  public static final int activity_layout_104=2131559323;

  public static final int activity_layout_54=2131559324;

  public static final int activity_layout_118=2131559325;

  public static final int activity_layout_101=2131559326;

  public static final int activity_layout_92=2131559327;

  public static final int activity_layout_52=2131559328;

  public static final int activity_layout_8=2131559329;

  public static final int activity_layout_111=2131559330;

  public static final int activity_layout_45=2131559331;

  public static final int activity_layout_98=2131559332;

  public static final int activity_layout_34=2131559333;

  public static final int activity_layout_138=2131559334;

  public static final int activity_layout_51=2131559335;

  public static final int activity_layout_105=2131559336;

  public static final int activity_layout_102=2131559337;

  public static final int activity_layout_53=2131559338;

  public static final int activity_layout_85=2131559339;

  public static final int activity_layout_109=2131559340;

  public static final int activity_layout_29=2131559341;

  public static final int activity_layout_61=2131559342;

  public static final int activity_layout_42=2131559343;

  public static final int activity_layout_33=2131559344;

  public static final int activity_layout_57=2131559345;

  public static final int activity_layout_68=2131559346;

  public static final int activity_layout_64=2131559347;

  public static final int activity_layout_128=2131559348;

  public static final int activity_layout_44=2131559349;

  public static final int activity_layout_63=2131559350;

  public static final int activity_layout_26=2131559351;

  public static final int activity_layout_126=2131559352;

  public static final int activity_layout_11=2131559353;

  public static final int activity_layout_117=2131559354;

  public static final int activity_layout_75=2131559355;

  public static final int activity_layout_56=2131559356;

  public static final int activity_layout_21=2131559357;

  public static final int activity_layout_71=2131559358;

  public static final int activity_layout_80=2131559359;

  public static final int activity_layout_82=2131559360;

  public static final int activity_layout_99=2131559361;

  /**
   * activity_layout_149 has 2131559362, while activity_layout_100 follows it with 2131559363;
   * neighbouring values carry unrelated suffixes all through this group.
   */
  public static final int activity_layout_149=2131559362;

  public static final int activity_layout_100=2131559363;

  public static final int activity_layout_22=2131559364;

  public static final int activity_layout_4=2131559365;

  public static final int activity_layout_32=2131559366;

  public static final int activity_layout_137=2131559367;

  public static final int activity_layout_37=2131559368;

  public static final int activity_layout_127=2131559369;

  public static final int activity_layout_93=2131559370;

  public static final int activity_layout_120=2131559371;

  public static final int activity_layout_123=2131559372;

  public static final int activity_layout_70=2131559373;

  public static final int activity_layout_107=2131559374;

  public static final int activity_layout_106=2131559375;

  public static final int activity_layout_140=2131559376;

  public static final int activity_layout_89=2131559377;

  public static final int activity_layout_131=2131559378;

  public static final int activity_layout_2=2131559379;

  public static final int activity_layout_16=2131559380;

  public static final int activity_layout_27=2131559381;

  public static final int activity_layout_114=2131559382;

  public static final int activity_layout_108=2131559383;

  public static final int activity_layout_67=2131559384;

  public static final int activity_layout_76=2131559385;

  public static final int activity_layout_144=2131559386;

  public static final int activity_layout_132=2131559387;

  public static final int activity_layout_31=2131559388;

  public static final int activity_layout_50=2131559389;

  public static final int activity_layout_125=2131559390;

  public static final int activity_layout_58=2131559391;

  public static final int activity_layout_95=2131559392;

  public static final int activity_layout_139=2131559393;

  public static final int activity_layout_10=2131559394;

  public static final int activity_layout_141=2131559395;

  public static final int activity_layout_97=2131559396;

  public static final int activity_layout_5=2131559397;

  public static final int activity_layout_81=2131559398;

  public static final int activity_layout_103=2131559399;

  public static final int activity_layout_133=2131559400;

  public static final int activity_layout_12=2131559401;

  /**
   * Last and highest value, 2131559402, which is 240 above the first field's 2131559162; a new
   * field appended in this sequence would take 2131559403, and any value already in use must not
   * be reused.
   */
  public static final int activity_layout_48=2131559402;
}
