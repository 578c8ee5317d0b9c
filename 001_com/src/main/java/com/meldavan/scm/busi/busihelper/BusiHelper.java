/*
 * Lets the client side reach server operations through static methods that all follow one pattern.
 * Each method packs its arguments into a Courier under fixed key names and sends it through
 * EOTReqHelper to "eotserver" under a "busiHelper_" operation name. It then reads one named value,
 * or the whole parameter map, from the response Courier. The methods keep no state between calls.
 * Any exception is printed and turned into false or null, so callers see failures only through
 * those return values.
 */
package com.meldavan.scm.busi.busihelper;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.scm.pub.base.ecode.domain.Ecode;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.util.List;
import java.util.Map;

public class BusiHelper {
	

	
	/*************************************************************************************
	 * 
	 * 												审核可以正式出入库
	 *
	 *************
	 * 
	 * 传入参数：
	 * 
	 * 	entryId : 报关单的Id号
	 * 	goodsId ：报关单货品Id 号
	 * 
	 * 
	 * 返回参数：
	 * 
	 * true : 放行可入库
	 * false : 不放行，不可以入库
	 * 
	 *************************************************************************************/
	public static boolean checkSUStatus(Long goodsID, Long entryid){
		
		// The keys "goodsid" and "entryid" must match the names that BusiHelperAction.getSUStatus
		// reads from its request map.
		Courier courier = new Courier();
		
		courier.addObject("goodsid", goodsID);
		courier.addObject("entryid", entryid);
		
		try {
			EOTReqHelper reqHelper = new EOTReqHelper();
			
			Courier respCourier = reqHelper.sendRequest(courier, "eotserver", "busiHelper_getSUStatus");
			
			respCourier.getParamMap();
		
			// If the server put no "suStatus" into the response, this is null and the equals call
			// below throws, which the catch turns into false.
			Long suStatus = (Long)respCourier.getParamMap().get("suStatus");
			
			// Any status other than SU_USESTATUS_PASS, including SU_USESTATUS_NOPASS for unknown
			// ids, means the goods are not released.
			if (!suStatus.equals(EntryGoods.SU_USESTATUS_PASS)){
				return false;
			}
			return true;

		} catch (Exception e) {
			// Every failure, including a failed request, is reported as "not released" rather than
			// passed on to the caller.
			e.printStackTrace();
			return false;
		}
		
	}
	
	
	
	
	/*************************************************************************************
	 * 
	 * 												SQL查询库
	 *
	 *************
	 * @return List
	 *
	 *************************************************************************************/
	public static List doSelectBySql(String sql,Map params){
		
		// The SQL text goes under "sql" and its placeholder values go as a map under "params", the
		// two keys BusiHelperAction.doSelectBySql reads.
		Courier courier = new Courier();
		
		courier.addMap("params",params);
		courier.addObject("sql",sql);
		
		try {

			EOTReqHelper reqHelper = new EOTReqHelper();
			
			Courier respCourier = reqHelper.sendRequest(courier, "eotserver", "busiHelper_doSelectBySql");
			
			respCourier.getParamMap();
		
			// The server action swaps a null query result for an empty list, so a null here means
			// the request failed or the response carried no "resultList".
			List inList = (List)respCourier.getParamMap().get("resultList");
			
			return inList;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
	}
	
	
	
	/*************************************************************************************
	 * 
	 * 												HQL查询库
	 *
	 *************
	 * @return List
	 * @throws Exception
	 *
	 *************************************************************************************/
	public static List doSelectByHql(String hql,Map params) throws Exception{
		
		// Works like doSelectBySql, but sends the query under "hql", and the server runs it as HQL
		// rather than SQL.
		Courier courier = new Courier();
		
		courier.addMap("params",params);
		courier.addObject("hql",hql);
		
		try {

			EOTReqHelper reqHelper = new EOTReqHelper();
			
			Courier respCourier = reqHelper.sendRequest(courier, "eotserver", "busiHelper_doSelectByHql");
			
			respCourier.getParamMap();
		
			List inList = (List)respCourier.getParamMap().get("resultList");
			
			return inList;

		} catch (Exception e) {
			e.printStackTrace();
			// Although the method declares Exception, failures inside the try are printed and
			// returned as null, not thrown.
			return null;
		}
		
	}
	
	
	
	/*************************************************************************************
	 * 
	 * 												保 存电 子监 管码 
	 *
	 *************************************************************************************/
	public static String saveEcode(List ecodeList){
		
		Courier courier = new Courier();
		
		// The list is registered together with Ecode as its element type; the server stamps each
		// code with the input user and the date before saving it.
		courier.addList("ecodeList",ecodeList,Ecode.class);

		
		try {

			EOTReqHelper reqHelper = new EOTReqHelper();
			
			Courier respCourier = reqHelper.sendRequest(courier, "eotserver", "busiHelper_saveEcode");
			
			respCourier.getParamMap();
		
			// This is the server's own text, a success, "nothing entered" or failure message, so a
			// non-null value does not by itself mean the save worked.
			String message = (String) respCourier.getParamMap().get("message");
			
			return message;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
	}
	
	/*************************************************************************************
	 * 
	 * 												保存自产货品的条形码 
	 *
	 *************************************************************************************/
	public static String saveBarCode(List goodsList){
		
		Courier courier = new Courier();
		
		// The Goods objects are updated as a whole on the server, so each one must carry all of
		// its fields, not only the barcode.
		courier.addList("goodsList",goodsList,Goods.class);

		
		try {

			EOTReqHelper reqHelper = new EOTReqHelper();
			
			Courier respCourier = reqHelper.sendRequest(courier, "eotserver", "busiHelper_saveBarCode");
			
			respCourier.getParamMap();
		
			// The server replies "failed" with a message when an update throws, so callers must
			// read the text; null comes only from a request error here.
			String message = (String) respCourier.getParamMap().get("message");
			
			return message;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		
	}
	
	/*************************************************************************************
	 * 通过Sql更新数据库。传入Sql句，params 是参数Map 返回Map
	 *************************************************************************************/
	public static Map doUpdateBySql(String sql, Map params) {
		// Unlike the select methods, this returns the whole response map, so callers must check
		// its "result" entry ("success" or "failed") themselves.
		Courier courier = new Courier();
		courier.addMap("params",params);
		courier.addObject("sql",sql);
		try {
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(courier, "eotserver",
					"busiHelper_doUpdateBySql");
			Map paramMap = respCourier.getParamMap();
			return paramMap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/*************************************************************************************
	 * 删除数据库。传入Sql句，params 是参数Map 返回Map
	 *************************************************************************************/
	public static Map doDeleteBySql(String sql, Map params) {
		// Sent the same way as doUpdateBySql; the server passes the statement to the DAO's delete
		// call instead.
		Courier courier = new Courier();
		courier.addMap("params",params);
		courier.addObject("sql",sql);
		try {
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(courier, "eotserver",
					"busiHelper_doDeleteBySql");
			Map paramMap = respCourier.getParamMap();
			return paramMap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}
	
	/**
	 * 保存一个Entity
	 * @param eOTEntity
	 * @return 成功则返回保存的对象，否则返回null
	 * 
	 */
	public static EOTEntity doSaveByEntity(EOTEntity eOTEntity){
		Courier courier = new Courier();
		// The server saves this entity and sends it back under "newEOTEntity".
		courier.addObject("eOTEntity",eOTEntity);
		try {
			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(courier, "eotserver",
					"busiHelper_doSaveByEntity");
			Map paramMap = respCourier.getParamMap();
			// The server sets "result" as a Boolean here, unlike the "success" strings of the
			// other operations; if it is missing, unboxing throws and the method returns null.
			boolean result = (Boolean)paramMap.get("result");
			if(!result){
				return null;
			}
			EOTEntity newEOTEntity = (EOTEntity) paramMap.get("newEOTEntity");
			return newEOTEntity;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after an exception, so null covers both a save the server reported as
		// failed and a failed request.
		return null;
	}
	
}
