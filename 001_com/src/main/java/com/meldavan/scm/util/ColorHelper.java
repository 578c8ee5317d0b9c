/*
 * Static helpers pick a cell Color from a goods status, an expiry date or a use status, returning
 * null or black where no highlight applies.
 */
package com.meldavan.scm.util;

import java.awt.Color;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 单元格颜色辅助类
 *
 */
public class ColorHelper {
	/**
	 * 根据货品条码状态返回颜色
	 * @param goodsstatusid
	 * @return
	 */
	public static Color getColorByGoodsStatus(Long goodsstatusid){
		// equals on the boxed Long matches only 0L; any other status, or null, gets null.
		if(goodsstatusid!=null&&goodsstatusid.equals(0L)){
			return Color.red;
		}
		return null;
	}
	/**
	 * 根据条码状态和有效期的提示天数返回字体颜色
	 * @param goodsstatusid
	 * @param invaliddate
	 * @param nowDate
	 * @param days
	 * @return
	 */
	public static Color getForegroundColor(Long goodsstatusid,Date invaliddate,Date nowDate,int days){
		if(invaliddate==null){
			return Color.black;
    	}else 
		if(goodsstatusid.equals(2L)||nowDate.compareTo(invaliddate)==1){
			return Color.red;
		}else{
			Calendar calendar=new GregorianCalendar();
		    calendar.setTime(nowDate);
		    calendar.add(Calendar.YEAR,1);//年份加1年
		    calendar.add(Calendar.DAY_OF_MONTH,days);//日期加提示天数
		    nowDate=calendar.getTime();
		    // With days equal to 0 the orange branch never fires.
		    if(days != 0&& nowDate.compareTo(invaliddate)==1){
	    	  return Color.orange;
		    }
		    return Color.black;
		}
	}
	/**
	 * 根据物流单据使用状态返回颜色
	 * @param usestatus
	 * @return
	 */
	public static Color getColorByUseStatus(Long usestatus){
		if(usestatus!=null&&usestatus.equals(2L)){
			return Color.yellow;
		}
		return null;
	}
	
	


}
