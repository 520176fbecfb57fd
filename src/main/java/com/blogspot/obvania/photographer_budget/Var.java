package com.blogspot.obvania.photographer_budget;

/**
 * Indexes into the value arrays below; every field of an interface is implicitly public static
 * final, so these arrays are shared by all implementors.
 */
interface Var {

	// ---------------- variables consants ----------------
	public int CONSTANTS_DRIVING_VALUES = 0;
	
	// ---------------- PREPARE ----------------
	// текстовые переменные
	public int PREPARE_COST_VISAGE = 0;				// Визажист
	/**
	 * These indexes point into arrVariantsFields; the numbering is spread across sections, e.g. 0
	 * to 3 here, 4 to 7 under SESSION and 8 for unloaders.
	 */
	public int PREPARE_COST_STYLIST=  1;			// Стилист
	public int PREPARE_COST_DECORATIONS=2;			// Декорации
	public int PREPARE_COST_DRESS=3;					// Одежда
	public int PREPARE_COST_DOWNLOADING=8;		// Разгрузчики
	
	// Чекбоксы
	public int BOOL_PREPARE_IS_PROBE_WISAGE=0;			// Пробый визаж
	public int BOOL_PREPARE_IS_SWEETS=1;				// Вредные сладости 
	public int BOOL_PREPARE_IS_SOAP_BUBBLES=2;			// Мыльные пузыри
	public int BOOL_PREPARE_IS_TRIPOD_AND_OTHER=3;		// Штатив и проч
	
	// Сиикбары (seek bar)
	public int PREPARE__DRIVING_AMOUNT=0;			// количество поездок (туда-сюда)	( 1 км дороги )
	public int PREPARE__TAXI_AMOUNT=1;			// поездок на такси (сумма)
	public int PREPARE__CONCEPTIONS=2;				// идеи (сумма)
	public int PREPARE__DECORATIONS=3; 			// декорации(сумма)
	public int PREPARE__DRESS_CREATION=4;			// созданные щмотки (сумма)
	public int PREPARE__IDEA_TALK=5;				// встречи за идеи (шт)
	public int PREPARE__EQIPMENT_POWER=6;			// поездки для закупки оборудования (шт)
	public int PREPARE__USAGE_ELECTRO_EQIPMENT=7;	// поездки для закупки бытовой електротехники (шт)
	public int PREPARE__AMORTIZATION=8;			// ПРЕдполагаемая стоимость оборудования
	public int PREPARE__FORCEMAJORE=9;			// форс мажор (сумма)
	
	// ---------------- SESSION ----------------
	
	// текстовые переменные
	public int SESSION_COST_RENT_STUDIO=4;			// Аренда студии
	public int SESSION_COST_RENT_EQUIPMENT=5;		// Аренда оборудования
	public int SESSION_COST_RENT_DRESS=6;			// Аренда одежды
	public int SESSION_COST_CONSUMABLES=7;			// Расходники
	
	// Чекбоксы
	// нет
	
	// Сиикбары (seek bar)
	public int SESSION__DRIVING_AMOUNT=10;			// (количество поездок (туда-сюда))
	public int SESSION__TAXI_USAGE=11;				// (поездок на такси (сумма))
	public int SESSION__FRAMES_AMOUNT=12;			// (нужное количество сделанных кадров)
	public int SESSION__FLASH_AMOUNT=13;			// (количество вспышек (flash))
	public int SESSION__ASSISTANT_WORKING_HOURS=14;//(ассистенту работать (часов))
	public int SESSION__PHTOGRAPHER_WORKING_HOURS=15;//(Фотографу работать (часов))
	public int SESSION__LOCATIONS_AMOUNT=16;		// (количество локаций)
	public int SESSION__CARACTERS_AMOUNT=17;		// (количество героев)
	public int SESSION__MODEL_SKILL=18;			// (Фотомодель умеет позировать ?)
	public int SESSION__ENSURANCE_EQUIPMENT=19;	// (застраховать аппаратуру ? )
	public int SESSION__FORCEMAJEURE=20;			// (форс мажор (сумма))
	
	// ---------------- TUNE ----------------
	// текстовые переменные
	// нет
	
	// Чекбоксы
	// нет
	
	// Сиикбары (seek bar)
	public int TUNE__PHOTOS_TUNE_AMOUNT=21;		// cнимков для предварительного ознакомления (шт)
	public int TUNE__TIME_FOR_TUNE_ONE_FRAME=22; 	// - время на одно предварительное ознакомление (мин)
	public int TUNE__FRAME_EMOUNT_TO_CORRECTION=23;// Объем кадров на коррекцию (шт)
	public int TUNE__TIME_FOR_ONE_FRAME_CORRECTION=24;// - время на одну коррекцию (мин)
	public int TUNE__TIME_FOR_ONE_PHOTOBOOK=25;	// - время обработку фотокниги (мин)
	public int TUNE__TIME_FOR_ONE_PHOTO_BOOK_PAGE=26;// - время обработку страницы фотокниги (мин)
	public int TUNE__BOOK_PAGES_AMOUNT=27;			// количество страниц в книге
	public int TUNE__FORCEMAJORE=28;				// форс мажор (сумма)
	
	// ---------------- RESULTS ----------------
	// Текстовые переменные
	public int RESULTS_PAYMENT=24;	// вознаграждение
	
	// Чекбоксы
	public int ADITIONAL_ITEM_1=0;
	public int ADITIONAL_ITEM_2=1;
	public int ADITIONAL_ITEM_3=2;
	public int BOOL_RESULTS_IS_INDIVIDUAL_COVER=4;			// индиводуальная обложка для DVD
	
	// Сиикбары (seek bar)
	public int RESULTS__A5_PAGES_AMOUNT=29;				// число страниц А5
	public int RESULTS__20X30_PAGES_AMOUNT=30;				// число страниц 20х30
	public int RESULTS__PHOTOBOOKS_AMOUNT=31;				// число фотокниг
	public int RESULTS__ADDITIONAL_BOOK_PAGES=32;			// количество дополнительных страниц в фотокниге(сумма)
	public int RESULTS__DVD_AMOUNT=33;						// количество DVD дисков
	public int RESULTS__DRIVINGS_AMOUNT=34;				// поездок (туда-сюда)
	public int RESULTS__TAXI_AMOUNT=35;					// поездок на такси (сумма)
	public int RESULTS__TIME_FOR_PRINT_AND_DISCUSS=36;		// время на обсуждение и печать
	
	
	// ---------------- EPISODIC-----------------------------------------
	// текстовые переменные для независимых от паттернов расходов 
	public int EPISODIC_COST_ELECTROPOVER=0;
	public int EPISODIC_COST_DRIVING=1;
	public int EPISODIC_COST_TAXI=2;
	public int EPISODIC_COST_CONDITIONS=3;
	public int EPISODIC_COST_ONEFRAME=4;
	public int EPISODIC_COST_ONEFLASH=5;
	public int EPISODIC_COST_ONEA5=6;
	public int EPISODIC_COST_ONE20X30=7;
	public int EPISODIC_COST_ONEBOOK=8;
	public int EPISODIC_COST_ONEBOOKPAGE=9;
	public int EPISODIC_COST_ONEDVD=10;
	public int EPISODIC_COST_ALLSTAFF=11;
	public int EPISODIC_COST_KOMPUTERPOWER=12;
	public int EPISODIC_COST_CONDITIONPOWER=13;
	public int EPISODIC_COST_SWEETS=14;					// Вредные сладости	
	public int EPISODIC_COST_SOAP_BUBBLES=15;  			// Мыльные пузыри	
	public int EPISODIC_COST_SOAP_TRIOPD_AND_OTHER=16;	// Штатив и проч	
	
	// ----------------------DINAMIC-------------------------------------
	public int CONST_COST_MOBILE=17;
	public int CONST_COST_INTERNET=18;
	public int CONST_COST_WEBSITE=19;
	public int CONST_COST_AMORTCOMPUTERS=20;
	public int CONST_COST_SOFTWARE=21;
	public int CONST_COST_ADVERTISING=22;
	public int CONST_COST_TAXES=23;
	
	/**
	 * Index 1 into arrSeekBarGlobal, matching the discount row of arrSeekBarItemGlobalMinValMax;
	 * index 0 is CONSTANTS_DRIVING_VALUES.
	 */
	public int FINALLY__DISCOUNT = 1;
	
	/**
	 * The number of patterns comes from the radio button table, the same count SavedData uses for
	 * pattN.
	 */
	public int patternsAmount = Constants.arrRadioBtnPatternsId.length;
	
	// ---------------- variables data ----------------
	float[] arrConstFields = new float[Constants.arrEditTextFieldsConstantsId.length];
	float[] arrVariantsFields = new float[Constants.arrEditTextFieldsVariantsId.length];
	float[] arrSeekBarGlobal = new float[Constants.arrSeekBarItemGlobalId.length];
	float[] arrSeekBarValues = new float[Constants.arrSeekBarItemId.length];
	boolean[] arrCheckBoxesValue = new boolean[Constants.arrCheckBoxesId.length];
	
	
	// ---------------- additionalItems data ---------------------
	int itemAmount = Constants.arrAditionalItemsMoneyCheckBoxNamesId[Constants.VAL_MONEY].length;
	
	float[] arrAdditionalItemsMoney = new float[itemAmount];
	boolean[] arrAdditionalItemsBoxes = new boolean[itemAmount];
	String[] arrAdditionalItemsNames = new String[itemAmount];
	
	
}
