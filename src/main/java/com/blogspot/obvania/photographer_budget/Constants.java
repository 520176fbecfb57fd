/*
 * Holds keys for the default SharedPreferences, key fragments for edited values, and tables of
 * layout resource ids grouped by kind of widget. Classes that implement the interface, such as the
 * file dialogs, use these names unqualified. All fields are implicitly public, static and final.
 * Each array entry is reached only by its position, so reordering or inserting an id shifts the
 * index of every id after it.
 */
package com.blogspot.obvania.photographer_budget;

public interface Constants {

	// sp	
	final static String	SP_FILE_SAVED_DATE = "sp_file_saved_date";
	/**
	 * The owner fields are stored next to the saved file date; their values are the stored key
	 * strings, so changing one loses values already saved under the old key.
	 */
	final static String	SP_OWNER_NAME = "sp_owner_name";
	final static String	SP_OWNER_DESCRIPTION = "sp_owner_description";
	final static String	SP_OWNER_ADRESS = "sp_owner_adress";
	final static String	SP_OWNER_PHONE = "sp_owner_phone";
	final static String	SP_OWNER_MAIL = "sp_owner_mail";
	final static String	SP_FILE_PASSWORD = "sp_file_password";
	final static String	SP_MONEY_UNITS = "sp_money_units";
	final static String	SP_SCROLL_POSITION = "sp_scroll_position";
	final static String	SAVE_RADIO_BTN_ACTIVE_NUMBER = "save_radio_btn_active_number";
	/**
	 * Ends with an underscore, unlike the other keys, so it reads as a prefix rather than a whole
	 * key.
	 */
	final static String SAVE_PATTERN = "save_pattern_";
	/**
	 * The three hint keys hold the author, description and file name last confirmed in the save
	 * dialog, and these refill the dialog the next time it opens.
	 */
	final static String SP_HINT_OWNER_NAME = "sp_hint_owner_name";
	final static String SP_HINT_OWNER_DESCRIPTION = "sp_hint_owner_description";
	final static String SP_HINT_FILE_NAME = "sp_hint_file_name";
	final static String SP_LAST_LOAD_FILE_NAME = "sp_last_load_file_name"; 
	
	
	// edit data items
	final static int VAL_MONEY = 0;
	/**
	 * VAL_MONEY, VAL_BOX and VAL_NAME are 0, 1 and 2, the same order as the rows of
	 * arrAditionalItemsMoneyCheckBoxNamesId: money values, then check boxes, then names.
	 */
	final static int VAL_BOX = 1;
	final static int VAL_NAME = 2;
	
	/**
	 * Each fragment starts and ends with an underscore. EDIT_SEEK is itself the leading part of
	 * EDIT_SEEK_MIN and EDIT_SEEK_MAX, so matching keys with startsWith on it would also catch
	 * those two.
	 */
	final static String EDIT_TEXT = "_edit_text_";
	final static String EDIT_CHECK = "_edit_check_";
	final static String EDIT_SEEK = "_edit_seek_";
	final static String EDIT_SEEK_MIN = "_edit_seek_min_";
	final static String EDIT_SEEK_MAX = "_edit_seek_max_";
	final static String EDIT_EDITIONAL_NAME = "_edit_editional_name_";
	final static String EDIT_EDITIONAL_MONEY = "_edit_editional_money_";
	final static String EDIT_EDITIONAL_BOX = "_edit_editional_box_";

	
	// look at "R.id.rb_patterns_"
	final static int	arrRadioBtnPatternsId[]	=	{
		R.id.rb_patterns_wedding_before				,
		R.id.rb_patterns_wedding_after				,
		R.id.rb_patterns_wedding_zgs				,
		R.id.rb_patterns_wedding_less3hours			,
		R.id.rb_patterns_wedding_preBanquet			,
		R.id.rb_patterns_wedding_pre1dance			,
		R.id.rb_patterns_wedding_allDay				,
		R.id.rb_patterns_loveStory					,
		R.id.rb_patterns_photoArt					,
		R.id.rb_patterns_photoKid					,
		R.id.rb_patterns_photoLovers				,
		R.id.rb_patterns_photoCalendar				,
		R.id.rb_patterns_photoShoolAlbom			,
		R.id.rb_patterns_photoHoliday				,
		R.id.rb_patterns_photoSubject				,
		R.id.rb_patterns_photoPets					
		}	;

	
	/**
	 * 50 TextView ids, listed section by section from 2a to 8 with 15, 8, 5, 5, 6, 1, 6 and 4
	 * entries.
	 */
	final static int	arrUnitsMoneyId[]		=	{
		// 2a
		R.id.tv_units_money__2a_01	,
		R.id.tv_units_money__2a_02	,
		R.id.tv_units_money__2a_03	,
		R.id.tv_units_money__2a_04	,
		R.id.tv_units_money__2a_05	,
		R.id.tv_units_money__2a_06	,
		R.id.tv_units_money__2a_07	,
		R.id.tv_units_money__2a_08	,
		R.id.tv_units_money__2a_09	,
		R.id.tv_units_money__2a_10	,
		R.id.tv_units_money__2a_11	,
		R.id.tv_units_money__2a_12	,
		R.id.tv_units_money__2a_13	,
		R.id.tv_units_money__2a_14	,
		R.id.tv_units_money__2a_15	,
		// 2b
		R.id.tv_units_money__2b_01	,
		R.id.tv_units_money__2b_02	,
		R.id.tv_units_money__2b_03	,
		R.id.tv_units_money__2b_04	,
		R.id.tv_units_money__2b_05	,
		R.id.tv_units_money__2b_06	,
		R.id.tv_units_money__2b_07	,
		R.id.tv_units_money__2b_08	,
		//3
		R.id.tv_units_money__3_01	,
		R.id.tv_units_money__3_02	,
		R.id.tv_units_money__3_03	,
		R.id.tv_units_money__3_04	,
		R.id.tv_units_money__3_05	,
		//4
		R.id.tv_units_money__4_01	,
		R.id.tv_units_money__4_02	,
		R.id.tv_units_money__4_03	,
		R.id.tv_units_money__4_04	,
		R.id.tv_units_money__4_05	,
		//5
		R.id.tv_units_money__5_01	,
		R.id.tv_units_money__5_02	,
		R.id.tv_units_money__5_03	,
		R.id.tv_units_money__5_04	,
		R.id.tv_units_money__5_05	,
		R.id.tv_units_money__5_06	,
		//6
		R.id.tv_units_money__6_01	,
		//7
		R.id.tv_units_money__7_01	,
		R.id.tv_units_money__7_02	,
		R.id.tv_units_money__7_03	,
		R.id.tv_units_money__7_04	,
		R.id.tv_units_money__7_05	,
		R.id.tv_units_money__7_06	,
		//8
		R.id.tv_units_money__8_01	,
		R.id.tv_units_money__8_02	,
		R.id.tv_units_money__8_03	,
		R.id.tv_units_money__8_04	
		};

	/**
	 * 25 edit-text ids in one flat list: 17 episodic costs, then 6 constant costs, then taxes and
	 * payment. A group starts where the id prefix changes, not at any marker.
	 */
	final static int	arrEditTextFieldsConstantsId[]	=	{
		R.id.et_episodic_cost_electroPover				,
		R.id.et_episodic_cost_driving					,
		R.id.et_episodic_cost_taxi						,
		R.id.et_episodic_cost_conditions				,
		R.id.et_episodic_cost_oneFrame					,
		R.id.et_episodic_cost_oneFlash					,
		R.id.et_episodic_cost_oneA5						,
		R.id.et_episodic_cost_one20x30					,
		R.id.et_episodic_cost_oneBook					,
		R.id.et_episodic_cost_oneBookPage				,
		R.id.et_episodic_cost_oneDvd					,
		R.id.et_episodic_cost_allStaff					,
		R.id.et_episodic_cost_komputerPower				,
		R.id.et_episodic_cost_conditionPower			,
		R.id.et_episodic_cost_sweets					,
		R.id.et_episodic_cost_soap_bubbles				,
		R.id.et_episodic_cost_tripod_and_other			,
		R.id.et_const_cost_mobile						,
		R.id.et_const_cost_internet						,
		R.id.et_const_cost_webSite						,
		R.id.et_const_cost_amortComputers				,
		R.id.et_const_cost_software						,
		R.id.et_const_cost_advertising					,
		R.id.et_results_taxes							,
		R.id.et_results_payment							} ;

	/**
	 * 9 edit-text ids; the last, et_prepare_cost_downloading, comes after the session ones, so
	 * list position does not follow the prefix.
	 */
	final static int	arrEditTextFieldsVariantsId[]	=	{
		R.id.et_prepare_cost_visage					,
		R.id.et_prepare_cost_stylist				,
		R.id.et_prepare_cost_decorations			,
		R.id.et_prepare_cost_dress					,
		R.id.et_session_cost_rent_studio			,
		R.id.et_session_cost_rent_equipment			,
		R.id.et_session_cost_rent_dress				,
		R.id.et_session_cost_consumables			,
		R.id.et_prepare_cost_downloading  } ;
	

	/**
	 * Two seek-bar containers kept apart from arrSeekBarItemId.
	 */
	final static int	arrSeekBarItemGlobalId[]	=	{
		R.id.fl_seek_container_constants_driving_values			,
		R.id.fl_seek_container_finally__discount		
		};

	/**
	 * 37 seek-bar container ids in four runs by prefix: 10 prepare, 11 session, 8 tune and 8
	 * results.
	 */
	final static int	arrSeekBarItemId[]	=	{
		R.id.fl_seek_container_prepare__drivingAmount				,
		R.id.fl_seek_container_prepare__taxiAmount					,
		R.id.fl_seek_container_prepare__conceptions					,
		R.id.fl_seek_container_prepare__decorations					,
		R.id.fl_seek_container_prepare__dressCreation				,
		R.id.fl_seek_container_prepare__ideaTalk						,
		R.id.fl_seek_container_prepare__eqipmentPower				,
		R.id.fl_seek_container_prepare__usageElectroEqipment			,
		R.id.fl_seek_container_prepare__amortization				,
		R.id.fl_seek_container_prepare__forceMajore					,
		R.id.fl_seek_container_session__drivingAmount				,
		R.id.fl_seek_container_session__taxiUsage					,
		R.id.fl_seek_container_session__framesAmount					,
		R.id.fl_seek_container_session__flashAmount					,
		R.id.fl_seek_container_session__assistantWorkingHours		,
		R.id.fl_seek_container_session__phtographerWorkingHours		,
		R.id.fl_seek_container_session__locationsAmount				,
		R.id.fl_seek_container_session__caractersAmount				,
		R.id.fl_seek_container_session__modelSkill					,
		R.id.fl_seek_container_session__ensurance					,
		R.id.fl_seek_container_session__forceMajeure					,
		R.id.fl_seek_container_tune__photosPrepareAmount			,
		R.id.fl_seek_container_tune__timeForPrepareOneFrame			,
		R.id.fl_seek_container_tune__frameEmountToCorrection			,
		R.id.fl_seek_container_tune__timeForOneFrameCorrection		,
		R.id.fl_seek_container_tune__timeForOnePhotoBook				,
		R.id.fl_seek_container_tune__timeForOnePhotoBookPage			,
		R.id.fl_seek_container_tune__bookPagesAmount					,
		R.id.fl_seek_container_tune__forceMajore						,
		R.id.fl_seek_container_results__A5pagesAmount				,
		R.id.fl_seek_container_results__20x30pagesAmount				,
		R.id.fl_seek_container_results__photoBooksAmount				,
		R.id.fl_seek_container_results__additionalBookPages			,
		R.id.fl_seek_container_results__dvdAmount						,
		R.id.fl_seek_container_results__drivingsAmount				,
		R.id.fl_seek_container_results__taxiAmount					,
		R.id.fl_seek_container_results__timeForPrintingAndDiscussions 				
		};

	/**
	 * 5 check-box ids: four prepare items and the results book-cover option.
	 */
	final static int	arrCheckBoxesId[]	=	{
		R.id.cb_prepare__probeVisage		,
		R.id.cb_prepare__sweets				,
		R.id.cb_prepare__soap_bubbles		,
		R.id.cb_prepare__tripod_and_other	,
		R.id.cb_results__individualBookCover
		};
	
	/**
	 * A 3 by 5 table. Column i holds the value field, the check box and the name field of
	 * additional item i+1, so all three rows must keep the same length and order.
	 */
	final static int arrAditionalItemsMoneyCheckBoxNamesId[][] = {
		{R.id.et_aditional_value_1,
		R.id.et_aditional_value_2 ,
		R.id.et_aditional_value_3 ,
		R.id.et_aditional_value_4 ,
		R.id.et_aditional_value_5 },

		{R.id.cb_aditional_1,
		R.id.cb_aditional_2 ,
		R.id.cb_aditional_3 ,
		R.id.cb_aditional_4 ,
		R.id.cb_aditional_5 },

		{R.id.et_aditional_name_1,
		R.id.et_aditional_name_2 ,
		R.id.et_aditional_name_3 ,
		R.id.et_aditional_name_4 ,
		R.id.et_aditional_name_5 }
		
		};
	
	

}
