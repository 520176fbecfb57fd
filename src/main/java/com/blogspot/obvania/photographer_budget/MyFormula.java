/*
 * Computes a photo session's costs and hours from static value arrays shared through Var, and
 * builds two advice strings. Each total covers one stage: monthly, prepare, session, tune, results
 * or additional items. The totals draw on fixed prices in arrConstFields, per-session prices in
 * arrVariantsFields, slider counts in arrSeekBarValues or arrSeekBarGlobal, and flags in
 * arrCheckBoxesValue. Nothing is stored here, so every result reflects those arrays at call time,
 * and they must be filled first. The recommendation methods also paint the given TextView red when
 * the input is out of range and transparent otherwise.
 */
package com.blogspot.obvania.photographer_budget;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.util.Arrays;

public class MyFormula implements Var {

    /**
     * Fixed monthly costs plus the driving price times the global trip count; for example, price 5
     * with 4 trips adds 20.
     */
    public static float totalMontlyExpenses() {
        return arrConstFields[CONST_COST_MOBILE]
                + arrConstFields[CONST_COST_INTERNET]
                + arrConstFields[CONST_COST_WEBSITE]
                + arrConstFields[CONST_COST_AMORTCOMPUTERS]
                + arrConstFields[CONST_COST_SOFTWARE]
                + arrConstFields[CONST_COST_ADVERTISING]
                + arrConstFields[CONST_COST_TAXES]
                + arrConstFields[EPISODIC_COST_DRIVING] * arrSeekBarGlobal[CONSTANTS_DRIVING_VALUES];
    }

    //*** in Mounth values

    public static float totalPrepareExpenses() {
        // Each price is multiplied by its slider count. Electricity is price × power × usage, and
        // computer wear is a percentage: 1000 / 100 × 10 = 100. A checked probe adds half the
        // visage cost, and checked sweets add the fixed sweets price.
        return arrConstFields[EPISODIC_COST_DRIVING] * arrSeekBarValues[PREPARE__DRIVING_AMOUNT]
                + arrConstFields[EPISODIC_COST_TAXI] * arrSeekBarValues[PREPARE__TAXI_AMOUNT]
                + arrVariantsFields[PREPARE_COST_VISAGE]// cost_mounth_phone
                + arrVariantsFields[PREPARE_COST_STYLIST]// cost_mounth_internet
                + arrVariantsFields[PREPARE_COST_DECORATIONS]// cost_mounth_photo_station
                + arrVariantsFields[PREPARE_COST_DRESS]// cost_mounth_accsessuars
                // executive_mounth_porttfolio = cost_one_print * executive_power = executive_amount
                + arrConstFields[EPISODIC_COST_ELECTROPOVER] * arrSeekBarValues[PREPARE__EQIPMENT_POWER] * arrSeekBarValues[PREPARE__USAGE_ELECTRO_EQIPMENT]
                // executive_mounth_web = arrConstFields[20]
                + arrConstFields[CONST_COST_AMORTCOMPUTERS] / 100 * arrSeekBarValues[PREPARE__AMORTIZATION]
                // models_mounth_probe - model mount visage 1 flakon
                + (arrCheckBoxesValue[BOOL_PREPARE_IS_PROBE_WISAGE] ? (arrVariantsFields[PREPARE_COST_VISAGE] * 0.5f) : 0)
                // models_mounth_albom param from xml
                + (arrCheckBoxesValue[BOOL_PREPARE_IS_SWEETS] ? arrConstFields[EPISODIC_COST_SWEETS] : 0);
    }

    public static float totalPrepareHours() {
        float result = arrSeekBarValues[PREPARE__CONCEPTIONS]
                + arrSeekBarValues[PREPARE__DECORATIONS]
                + arrSeekBarValues[PREPARE__DRESS_CREATION]
                + arrSeekBarValues[PREPARE__IDEA_TALK];
        // Adds force-majeure as a percentage of the hours: 10 hours with 20 gives 10 + 10 / 100 ×
        // 20 = 12.
        return result + result / 100 * arrSeekBarValues[PREPARE__FORCEMAJORE];
    }

    //*** in Session Values

    public static float totalSessionExpenses() {
        // Flash shots cost both a flash and a frame each, while plain frames cost only the frame
        // price.
        float result = arrConstFields[EPISODIC_COST_DRIVING] * arrSeekBarValues[SESSION__DRIVING_AMOUNT]
                + arrConstFields[EPISODIC_COST_TAXI] * arrSeekBarValues[SESSION__TAXI_USAGE]
                + arrVariantsFields[SESSION_COST_RENT_STUDIO] // session_shedule_rent_bgn
                + arrVariantsFields[SESSION_COST_RENT_EQUIPMENT] // session_shedule_fuel_bgn
                + arrVariantsFields[SESSION_COST_RENT_DRESS] // session_shedule_hire_bgn
                + arrConstFields[EPISODIC_COST_ONEFRAME] * arrSeekBarValues[SESSION__FRAMES_AMOUNT]
                // session_some_bubbles_amount = session_some_bubbles_bgn * amount
                + (arrConstFields[EPISODIC_COST_ONEFLASH] + arrConstFields[EPISODIC_COST_ONEFRAME]) * arrSeekBarValues[SESSION__FLASH_AMOUNT]
                + arrVariantsFields[SESSION_COST_CONSUMABLES];// session_change_stocking_bgn
        // Equipment wear is spread per 10,000 shots: price 20000 with slider 500 adds 20000 /
        // 10000 × 500 = 1000.
        result += arrConstFields[EPISODIC_COST_ALLSTAFF] / 10000 * arrSeekBarValues[SESSION__ENSURANCE_EQUIPMENT];// camera_per_10_000_pictures
        // The checked soap-bubble and tripod flags each add their fixed price.
        return result
                // session_fee_meal_main_course
                + (arrCheckBoxesValue[BOOL_PREPARE_IS_SOAP_BUBBLES] ? arrConstFields[EPISODIC_COST_SOAP_BUBBLES] : 0)
                // session_fee_meal_desert_coca_cola
                + (arrCheckBoxesValue[BOOL_PREPARE_IS_TRIPOD_AND_OTHER] ? arrConstFields[EPISODIC_COST_SOAP_TRIOPD_AND_OTHER] : 0);
    }

    public static float totalSessionHours() {
        float result = arrSeekBarValues[SESSION__ASSISTANT_WORKING_HOURS] + arrSeekBarValues[SESSION__PHTOGRAPHER_WORKING_HOURS];
        // Applies the same force-majeure percentage as totalPrepareHours to assistant plus
        // photographer hours.
        return result + result / 100 * arrSeekBarValues[SESSION__FORCEMAJEURE];
    }

    //*** in Tune Values

    public static float totalTuneExpenses() {
        // Computer and conditioner electricity are hourly costs, so they are multiplied by the
        // tune hours and added to the download cost.
        return arrVariantsFields[PREPARE_COST_DOWNLOADING] //  tunning_sheet_coputer_bgn
                + totalTuneHours() * (tuneComputerPower() + tuneConditionPower());
    }

    public static float tuneComputerPower() {
        // Power draw times electricity price gives the computer's cost per hour.
        return arrConstFields[EPISODIC_COST_KOMPUTERPOWER] * arrConstFields[EPISODIC_COST_ELECTROPOVER]; // tunning_computer_kilowatt * tunning_kilowatt_price_bgn
    }

    public static float tuneConditionPower() {
        // The flat conditions cost is added inside this hourly figure, so totalTuneExpenses also
        // multiplies it by the hours.
        return arrConstFields[EPISODIC_COST_CONDITIONPOWER] *  arrConstFields[EPISODIC_COST_ELECTROPOVER]
                + arrConstFields[EPISODIC_COST_CONDITIONS]; // tunning_condition_power_bgn
    }

    public static float tuneLightPower() {
        return 0;
    }

    public static float totalTuneHours() {
        // Per-frame and per-page minutes are divided by 60 before being multiplied by their
        // counts; 3 minutes for 40 frames gives 3 / 60 × 40 = 2. The photobook time is added
        // without that division, and the force-majeure percentage is applied last.
        float result = arrSeekBarValues[TUNE__TIME_FOR_TUNE_ONE_FRAME] / 60 * arrSeekBarValues[TUNE__PHOTOS_TUNE_AMOUNT]
                + arrSeekBarValues[TUNE__TIME_FOR_ONE_FRAME_CORRECTION] / 60 * arrSeekBarValues[TUNE__FRAME_EMOUNT_TO_CORRECTION]
                + arrSeekBarValues[TUNE__TIME_FOR_ONE_PHOTOBOOK]
                + arrSeekBarValues[TUNE__TIME_FOR_ONE_PHOTO_BOOK_PAGE] / 60 * arrSeekBarValues[TUNE__BOOK_PAGES_AMOUNT];
        return result + result / 100 * arrSeekBarValues[TUNE__FORCEMAJORE];
    }

    //*** in results Values

    public static float totalResultsExpenses() {
        float result = arrSeekBarValues[RESULTS__A5_PAGES_AMOUNT] * arrConstFields[EPISODIC_COST_ONEA5]
                + arrSeekBarValues[RESULTS__20X30_PAGES_AMOUNT] * arrConstFields[EPISODIC_COST_ONE20X30]
                + arrSeekBarValues[RESULTS__PHOTOBOOKS_AMOUNT] * arrConstFields[EPISODIC_COST_ONEBOOK]
                + arrSeekBarValues[RESULTS__ADDITIONAL_BOOK_PAGES] * arrConstFields[EPISODIC_COST_ONEBOOKPAGE]
                + arrSeekBarValues[RESULTS__DVD_AMOUNT] * arrConstFields[EPISODIC_COST_ONEDVD]
                + arrSeekBarValues[RESULTS__DRIVINGS_AMOUNT] * arrConstFields[EPISODIC_COST_DRIVING]
                + arrSeekBarValues[RESULTS__TAXI_AMOUNT] * arrConstFields[EPISODIC_COST_TAXI];
        // An individual cover is priced as one extra book page.
        return result + (arrCheckBoxesValue[BOOL_RESULTS_IS_INDIVIDUAL_COVER] ? arrConstFields[EPISODIC_COST_ONEBOOKPAGE] : 0);
    }

    public static float totalResultsHours() {
        return arrSeekBarValues[RESULTS__TIME_FOR_PRINT_AND_DISCUSS];
    }

    //*** in additional Expenses Values

    public static float totalAditionalExpenses() {
        float result = 0;
        // Sums only items whose box is checked; arrAdditionalItemsBoxes needs at least as many
        // entries as arrAdditionalItemsMoney.
        for (int i = 0; i < arrAdditionalItemsMoney.length; i++) {
            result += arrAdditionalItemsBoxes[i] ? arrAdditionalItemsMoney[i] : 0;
        }
        return result;
    }

    public static float getDiscount() {
        return arrSeekBarGlobal[FINALLY__DISCOUNT];
    }

    public static float getMonthlyPayment() {
        return arrConstFields[RESULTS_PAYMENT];
    }

    public static float getFramesAmount() {
        // Plain frames plus flash frames; both recommendations use this count.
        return arrSeekBarValues[SESSION__FRAMES_AMOUNT] + arrSeekBarValues[SESSION__FLASH_AMOUNT];
    }

    public static float[] getMinAndMaxModelSkill() {
        // binarySearch needs arrSeekBarItemId sorted ascending. A missing id gives a negative
        // index, and the array access below throws. The found index is used in arrMySeekItem,
        // which must follow the same order.
        int arrkey = Arrays.binarySearch(Constants.arrSeekBarItemId
                , R.id.fl_seek_container_session__modelSkill);
        MySeekItem modelSeekItem = ActivityPhotographerBudget.arrMySeekItem[arrkey];
        int minValue = modelSeekItem.myGetMinValue();
        int maxValue = modelSeekItem.myGetMaxValue();
        return new float[] {minValue, maxValue};
    }

    //*** recomendations
    static String getSessionRecomendation(Context context, TextView tv) {

        float locations = arrSeekBarValues[SESSION__LOCATIONS_AMOUNT];
        float caracters = arrSeekBarValues[SESSION__CARACTERS_AMOUNT];
        float frames = getFramesAmount();
        float modelSkill = arrSeekBarValues[SESSION__MODEL_SKILL];
        float[] arrMinMax = getMinAndMaxModelSkill();
        float minModelSkill = arrMinMax[0];
        float maxModelSkill = arrMinMax[1];

        // prepare relative variable
        float realSkill = modelSkill - minModelSkill;
        float realMax = maxModelSkill - minModelSkill;
        // Scales the skill into 0..5 across the seek bar's own min..max range.
        float protoSkill = (realSkill / realMax) * 5;
        // The divisor 9 - protoSkill runs from 9 at the lowest skill down to 4 at the top, so 400
        // frames at top skill count as 100.
        float frameQuality = frames / (9 - protoSkill);
        float situations = locations * caracters;
        // 20 frames per location-character pair is the upper mark, and 4 per pair is the lower
        // mark used below.
        float etalonFramesAmount = situations * 20;

        String s;
        // make comment
        if (frames == 0) {
            // With no frames, the highlight is cleared and the text is empty.
            axSetBackgroundColor(tv, Color.TRANSPARENT);
            s = "";
        } else {
            int individualFrames;
            String comment;
            // Example: 2 locations × 3 characters gives 6 situations, so the bounds are 24 and
            // 120. A quality of 100 falls between them and gets the good-frames text; above 120,
            // the shown count is capped at 120.
            if (frameQuality > etalonFramesAmount) {
                individualFrames = (int) etalonFramesAmount;
                comment = myGetR(context, R.string.part4_more_frames);
                axSetBackgroundColor(tv, Color.RED);
            } else if (frameQuality < (situations * 4)) {
                individualFrames = (int) frameQuality;
                comment = myGetR(context, R.string.part4_less_frames);
                axSetBackgroundColor(tv, Color.RED);
            } else {
                individualFrames = (int) frameQuality;
                comment = myGetR(context, R.string.part4_good_frames);
                axSetBackgroundColor(tv, Color.TRANSPARENT);
            }
            String baseComment = myGetR(context, R.string.part4_comment);
            // The format string receives the frame count and then the chosen comment text.
            s = String.format(baseComment, "" + individualFrames, comment);
        }

        return s;
    }

    static String getTimeRecomendation(Context context, TextView tv) {
        float photographerHour = arrSeekBarValues[SESSION__PHTOGRAPHER_WORKING_HOURS];
        float frames = getFramesAmount();
        String alertPhotographerString = "";
        // Allows 90 frames per photographer hour: 3 hours allow 270, so 300 frames give the alert
        // text in red; otherwise the method returns an empty string.
        if ((90 * photographerHour) < frames) {
            alertPhotographerString = myGetR(context, R.string.photographer_need_more_time);
            axSetBackgroundColor(tv, Color.RED);
        } else {
            axSetBackgroundColor(tv, Color.TRANSPARENT);
        }
        return alertPhotographerString;
    }

    private static void axSetBackgroundColor(TextView tv, int color) {
        tv.setBackgroundColor(color);
    }

    private static String myGetR(Context context, int stringId) {
        return context.getResources().getString(stringId);
    }
}
