package com.blogspot.obvania.photographer_budget;

import android.content.Context;
import android.widget.TextView;

import java.util.Arrays;

public class MyFormula implements Var {

    public static float totalMontlyExpenses() {
        return arrConstFields[17]
                + arrConstFields[18]
                + arrConstFields[19]
                + arrConstFields[20]
                + arrConstFields[21]
                + arrConstFields[22]
                + arrConstFields[23]
                + arrConstFields[1] * arrSeekBarGlobal[0];
    }

    //*** in Mounth values

    public static float totalPrepareExpenses() {
        return arrConstFields[1] * arrSeekBarValues[0]
                + arrConstFields[2] * arrSeekBarValues[1]
                + arrVariantsFields[0]// cost_mounth_phone
                + arrVariantsFields[1]// cost_mounth_internet
                + arrVariantsFields[2]// cost_mounth_photo_station
                + arrVariantsFields[3]// cost_mounth_accsessuars
                // executive_mounth_porttfolio = cost_one_print * executive_power = executive_amount
                + arrConstFields[0] * arrSeekBarValues[6] * arrSeekBarValues[7]
                // executive_mounth_web = arrConstFields[20]
                + arrConstFields[20] / 100 * arrSeekBarValues[8]
                // models_mounth_probe - model mount visage 1 flakon
                + (arrCheckBoxesValue[0] ? (arrVariantsFields[0] * 0.5f) : 0)
                // models_mounth_albom param from xml
                + (arrCheckBoxesValue[1] ? arrConstFields[14] : 0);
    }

    public static float totalPrepareHours() {
        float result = arrSeekBarValues[2]
                + arrSeekBarValues[3]
                + arrSeekBarValues[4]
                + arrSeekBarValues[5];
        return result + result / 100 * arrSeekBarValues[9];
    }

    //*** in Session Values

    public static float totalSessionExpenses() {
        float result = arrConstFields[1] * arrSeekBarValues[10]
                + arrConstFields[2] * arrSeekBarValues[11]
                + arrVariantsFields[4] // session_shedule_rent_bgn
                + arrVariantsFields[5] // session_shedule_fuel_bgn
                + arrVariantsFields[6] // session_shedule_hire_bgn
                + arrConstFields[4] * arrSeekBarValues[12]
                // session_some_bubbles_amount = session_some_bubbles_bgn * amount
                + (arrConstFields[5] + arrConstFields[4]) * arrSeekBarValues[13]
                + arrVariantsFields[7];// session_change_stocking_bgn
        result += arrConstFields[11] / 10000 * arrSeekBarValues[19];// camera_per_10_000_pictures
        return result
                // session_fee_meal_main_course
                + (arrCheckBoxesValue[2] ? arrConstFields[15] : 0)
                // session_fee_meal_desert_coca_cola
                + (arrCheckBoxesValue[3] ? arrConstFields[16] : 0);
    }

    public static float totalSessionHours() {
        float result = arrSeekBarValues[14] + arrSeekBarValues[15];
        return result + result / 100 * arrSeekBarValues[20];
    }

    //*** in Tune Values

    public static float totalTuneExpenses() {
        return arrVariantsFields[8] //  tunning_sheet_coputer_bgn
                + totalTuneHours() * (tuneComputerPower() + tuneConditionPower());
    }

    public static float tuneComputerPower() {
        return arrConstFields[12] * arrConstFields[0]; // tunning_computer_kilowatt * tunning_kilowatt_price_bgn
    }

    public static float tuneConditionPower() {
        return arrConstFields[13] *  arrConstFields[0]
                + arrConstFields[3]; // tunning_condition_power_bgn
    }

    public static float tuneLightPower() {
        return 0;
    }

    public static float totalTuneHours() {
        float result = arrSeekBarValues[22] / 60 * arrSeekBarValues[21]
                + arrSeekBarValues[24] / 60 * arrSeekBarValues[23]
                + arrSeekBarValues[25]
                + arrSeekBarValues[26] / 60 * arrSeekBarValues[27];
        return result + result / 100 * arrSeekBarValues[28];
    }

    //*** in results Values

    public static float totalResultsExpenses() {
        float result = arrSeekBarValues[29] * arrConstFields[6]
                + arrSeekBarValues[30] * arrConstFields[7]
                + arrSeekBarValues[31] * arrConstFields[8]
                + arrSeekBarValues[32] * arrConstFields[9]
                + arrSeekBarValues[33] * arrConstFields[10]
                + arrSeekBarValues[34] * arrConstFields[1]
                + arrSeekBarValues[35] * arrConstFields[2];
        return result + (arrCheckBoxesValue[4] ? arrConstFields[9] : 0);
    }

    public static float totalResultsHours() {
        float result = arrSeekBarValues[36];
        return result;
    }

    //*** in additional Expenses Values

    public static float totalAditionalExpenses() {
        float result = 0;
        for (int i = 0; i < arrAdditionalItemsMoney.length; i++) {
            result += arrAdditionalItemsBoxes[i] ? arrAdditionalItemsMoney[i] : 0;
        }
        return result;
    }

    public static float getDiscount() {
        return arrSeekBarGlobal[1];
    }

    public static float getMonthlyPayment() {
        return arrConstFields[24];
    }

    public static float getFramesAmount() {
        return arrSeekBarValues[12] + arrSeekBarValues[13];
    }

    public static float[] getMinAndMaxModelSkill() {
        int arrkey = Arrays.binarySearch(Constants.arrSeekBarItemId
                , R.id.fl_seek_container_session__modelSkill);
        MySeekItem modelSeekItem = ActivityPhotographerBudget.arrMySeekItem[arrkey];
        int minValue = modelSeekItem.myGetMinValue();
        int maxValue = modelSeekItem.myGetMaxValue();
        float[] minAndMax = {(float) minValue, (float) maxValue};
        return minAndMax;
    }

    //*** recomendations
    static String getSessionRecomendation(Context context, TextView tv) {

        float locations = arrSeekBarValues[16];
        float caracters = arrSeekBarValues[17];
        float frames = getFramesAmount();
        float modelSkill = arrSeekBarValues[18];
        float[] arrMinMax = getMinAndMaxModelSkill();
        float minModelSkill = arrMinMax[0];
        float maxModelSkill = arrMinMax[1];

        // prepare relative variable
        float realSkill = modelSkill - minModelSkill;
        float realMax = maxModelSkill - minModelSkill;
        float protoSkill = (realSkill / realMax) * 5;
        float frameQuality = ((float) frames / (9 - protoSkill));
        float situations = (float) locations * (float) caracters;
        float etalonFramesAmount = situations * 20;

        String s;
        // make comment
        if (frames == 0) {
            axSetBackgroundColor(tv, 0);
            s = "";
        } else {
            int individualFrames;
            String comment;
            if (frameQuality > etalonFramesAmount) {
                individualFrames = (int) etalonFramesAmount;
                comment = myGetR(context, R.string.part4_more_frames);
                axSetBackgroundColor(tv, 0xFFFF0000);
            } else if (frameQuality < (situations * 4)) {
                individualFrames = (int) frameQuality;
                comment = myGetR(context, R.string.part4_less_frames);
                axSetBackgroundColor(tv, 0xFFFF0000);
            } else {
                individualFrames = (int) frameQuality;
                comment = myGetR(context, R.string.part4_good_frames);
                axSetBackgroundColor(tv, 0);
            }
            String baseComment = myGetR(context, R.string.part4_comment);
            s = String.format(baseComment, "" + individualFrames, comment);
        }

        return s;
    }

    static String getTimeRecomendation(Context context, TextView tv) {
        float photographerHour = arrSeekBarValues[15];
        float frames = getFramesAmount();
        String alertPhotographerString = "";
        if ((90 * photographerHour) < frames) {
            alertPhotographerString = myGetR(context, R.string.photographer_need_more_time);
            axSetBackgroundColor(tv, 0xFFFF0000);
        } else {
            axSetBackgroundColor(tv, 0);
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
