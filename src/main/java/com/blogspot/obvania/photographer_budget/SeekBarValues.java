package com.blogspot.obvania.photographer_budget;

public interface SeekBarValues {

	/**
	 * Column indexes into each row of the tables below: row[SB_ID] is the view id, row[SB_MIN] the
	 * minimum, row[SB_VAL] the start value, row[SB_MAX] the maximum.
	 */
	public final static int SB_ID = 0;
	public final static int SB_MIN = 1;
	public final static int SB_VAL = 2;
	public final static int SB_MAX = 3;
	/**
	 * SB_STEP is index 4, the fifth column, which the row comment calls the slider step; every
	 * row here has 1 there.
	 */
	public final static int SB_STEP = 4;
	
	/**
	 * The row count of this table decides how many global seek bars exist; Var.arrSeekBarGlobal
	 * and SavedData size their arrays from arrSeekBarItemGlobalId, so the lengths have to stay in
	 * step.
	 */
	public final static int[][] arrSeekBarItemGlobalMinValMax = buildArrSeekBarItemGlobalMinValMax();
	private static int[][] buildArrSeekBarItemGlobalMinValMax() {
		return new int[][] {		
				// {Идентификатор, минимойное значение, стартовое значение, максимальное значение, шаг слайдера}
				
				{R.id.fl_seek_container_constants_driving_values, 0, 0, 80, 1},			// drivingValues (1 км дороги)
				{R.id.fl_seek_container_finally__discount, 0, 0, 100, 1},				// скидка (%)
		};
	}
	
	/**
	 * Row order is the index scheme used by the seek bar constants in Var: row 0 is
	 * PREPARE__DRIVING_AMOUNT, row 10 is SESSION__DRIVING_AMOUNT, row 21 is the first TUNE row and
	 * rows 29 to 36 are RESULTS. Inserting or removing a row shifts every later index.
	 */
	public final static int[][] arrSeekBarItemMinValMax = buildArrSeekBarItemMinValMax();
	/**
	 * Each row is {id, min, start, max, step}; start lies between min and max, e.g. locations run
	 * from 1 to 6 starting at 1, so zero locations can never be chosen.
	 */
	private static int[][] buildArrSeekBarItemMinValMax() {
		return new int[][] {
				// {Идентификатор, минимальное значение, стартовое значение, максимальное значение, шаг слайдера}
				
																				// -------------------PREPARE-----------
				{R.id.fl_seek_container_prepare__drivingAmount, 0, 0, 20, 1},			// количество поездок (туда-сюда)
				{R.id.fl_seek_container_prepare__taxiAmount, 0, 0, 20, 1},				// поездок на такси (сумма)
				{R.id.fl_seek_container_prepare__conceptions, 0, 0, 40, 1},				// идеи (сумма)
				{R.id.fl_seek_container_prepare__decorations, 0, 0, 40, 1},				// декорации(сумма)
				{R.id.fl_seek_container_prepare__dressCreation, 0, 0, 40, 1},			// созданные щмотки (сумма) 	
				{R.id.fl_seek_container_prepare__ideaTalk, 0, 0, 16, 1},					// встречи за идеи (шт)
				{R.id.fl_seek_container_prepare__eqipmentPower, 0, 0, 50, 1},			// поездки для закупки оборудования (шт)
				{R.id.fl_seek_container_prepare__usageElectroEqipment, 0, 0, 40, 1},				// поездки для закупки бытовой электротехники (шт)
				{R.id.fl_seek_container_prepare__amortization, 0, 0, 100, 1},			// предполагаемая стоимость оборудования
				{R.id.fl_seek_container_prepare__forceMajore, 0, 0, 100, 1},				// форс мажор(сумма)
				
																				// ------------- SESSION ----------------
				{R.id.fl_seek_container_session__drivingAmount, 0, 0, 20, 1},			// количество поездок (туда-сюда)
				{R.id.fl_seek_container_session__taxiUsage, 0, 0, 20, 1},				// поездок на такси (сумма)
				{R.id.fl_seek_container_session__framesAmount, 0, 0, 300, 1},				// нужное количество сделанных кадров 
				{R.id.fl_seek_container_session__flashAmount, 0, 0, 300, 1},				// количество вспышек (flash)
				{R.id.fl_seek_container_session__assistantWorkingHours, 0, 0, 40, 1},			// ассистенту работать (часов)
				{R.id.fl_seek_container_session__phtographerWorkingHours, 0, 0, 40, 1},		// Фотографу работать (часов)
				{R.id.fl_seek_container_session__locationsAmount, 1, 1, 6, 1},			// количество локаций 
				{R.id.fl_seek_container_session__caractersAmount, 1, 1, 6, 1},			// количество героев (шт)
				{R.id.fl_seek_container_session__modelSkill, 0, 0, 5, 1},				// Фотомодель умеет позировать ?
				{R.id.fl_seek_container_session__ensurance, 0, 0, 100, 1},				// застраховать аппаратуру ?
				{R.id.fl_seek_container_session__forceMajeure, 0, 0, 100, 1},				// форс мажор (сумма)
				
																				// ----------- TUNE ---------------
				{R.id.fl_seek_container_tune__photosPrepareAmount, 0, 0, 200, 1},		// cнимков для предварительного ознакомления (шт)
				{R.id.fl_seek_container_tune__timeForPrepareOneFrame, 0, 0, 60, 1},		// - время на одно предварительное ознакомление (мин)
				{R.id.fl_seek_container_tune__frameEmountToCorrection, 0, 0, 200, 1},		// Объем кадров на коррекцию (шт)
				{R.id.fl_seek_container_tune__timeForOneFrameCorrection, 0, 0, 60, 1},	// - время на одну коррекцию (мин)
				{R.id.fl_seek_container_tune__timeForOnePhotoBook, 0, 0, 20, 1},			// - время обработку фотокниги (мин)
				{R.id.fl_seek_container_tune__timeForOnePhotoBookPage, 0, 0, 120, 1},			// - время обработку страницы фотокниги (мин)
				{R.id.fl_seek_container_tune__bookPagesAmount, 0, 0, 20, 1},				// количество страниц в книге
				{R.id.fl_seek_container_tune__forceMajore, 0, 0, 100, 1},				// форс мажор (сумма)
				
																				// ------------ RESULTS --------------
				{R.id.fl_seek_container_results__A5pagesAmount, 0, 0, 200, 1},			// число страниц А5 
				{R.id.fl_seek_container_results__20x30pagesAmount, 0, 0, 200, 1},			// число страниц 20х30
				{R.id.fl_seek_container_results__photoBooksAmount, 0, 0, 10, 1},			// число фотокниг
				{R.id.fl_seek_container_results__additionalBookPages, 0, 0, 10, 1},		// количество дополнительных страниц в фотокниге(сумма)
				{R.id.fl_seek_container_results__dvdAmount, 0, 0, 10, 1},				// количество DVD дисков
				{R.id.fl_seek_container_results__drivingsAmount, 0, 0, 20, 1},			// количество поездок (туда-сюда)
				{R.id.fl_seek_container_results__taxiAmount, 0, 0, 20, 1},				// поездок на такси (сумма)
				
				{R.id.fl_seek_container_results__timeForPrintingAndDiscussions, 0, 0, 40, 1}	// количество поездок на обсуждения (сумма)
		};
	}
	
	
}
