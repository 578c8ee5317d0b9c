/*
 * Works out how much a customer may still buy on credit, and for how many more days, by checking
 * up to six levels of limits and keeping the tightest one. The two public entry points run the
 * same level sequence through get_credit or get_credit_days and fold each level's remaining value
 * with getMin, skipping any level that yields null. Each level pairs a base query, which returns
 * the limit and the amount or days already owed, with a query for a temporary limit that is active
 * on the current database date. When a temporary limit exists it replaces the base limit before
 * the debt is subtracted. All database access goes through the caller's EOTDao with named bind
 * parameters, every lookup uses only the first returned row, and the class keeps no state besides
 * its logger, so its methods can be called in any order.
 */
package com.meldavan.scm.pub.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// 信用额度计算工具类
public class CreditHelper {

	/**
	 * Shared by every method. The level branches of get_credit and get_credit_days log each
	 * looked-up value prefixed with the level code, and some temporary-limit lookups also log
	 * their SQL text and bind values.
	 */
	static Logger logger = LoggerFactory.getLogger(CreditHelper.class);


	// 计算最小可销售金额
	public static String get_min_salesable_money (EOTDao dao,String p_salerid,String p_customid,String p_entryid)throws Exception        
	{       
    	// Starts as null so that the first non-null level result becomes the running minimum.
    	// Levels are queried in the order 1, 2, 6, 3, 4, 5, and each can issue up to two queries.
    	// The order only matters on ties, where getMin keeps the earlier value. If every level
    	// returns null, for example because no base rows exist for these ids, the method returns
    	// null rather than zero, so callers must handle null.
    	String min = null;
		String tmp = get_credit(dao,p_salerid,p_customid,p_entryid,"1");           
		  // A level with no row or no owed amount leaves min unchanged; e.g. if level 1 gives
		  // "2000.00" and level 2 gives null, min stays "2000.00".
		  min = getMin(min, tmp);                  		
	    tmp = get_credit(dao,p_salerid,p_customid,p_entryid,"2");           
	      min = getMin(min, tmp);               
	    tmp = get_credit(dao,p_salerid,p_customid,p_entryid,"6");           
	      min = getMin(min, tmp);
        tmp = get_credit(dao,p_salerid,p_customid,p_entryid,"3"); 
	      min = getMin(min, tmp);       
	    tmp = get_credit(dao,p_salerid,p_customid,p_entryid,"4");           
	      min = getMin(min, tmp);               
	    tmp = get_credit(dao,p_salerid,p_customid,p_entryid,"5");     
	      min = getMin(min, tmp);               
	      // The result is the smallest remaining amount across all levels that produced a value,
	      // and it can be negative when the debt already exceeds a limit.
	      return min;     
    } 

     // 返回可用信用额度
    private static String get_credit(EOTDao dao,String p_salerid,String p_customid,String p_entryid,String p_level)throws Exception           
    {       
 	   // Each branch fetches the base row for its level using only the ids that level is keyed on
 	   // (1: saler, customer, entry; 2: saler, entry; 3: saler, customer; 4: saler; 5: customer;
 	   // 6: customer, entry). It then fetches the temporary limit with the same keys.
 	   String credit = "";
 	   String owemoney = "";
 	   String tmpcredit = "";
 	   
 	  // Reassigned by whichever branch matches; the initial empty-string locals above are only
 	  // defaults and are overwritten from the map before use.
 	  HashMap<String, String> resultMap = null;
 	   if(p_level!=null && p_level.equals("1")){       
 	       resultMap = credit_level_1(dao,p_salerid,p_customid,p_entryid); 	       
 	       if(resultMap !=null ){
 	    	   owemoney = resultMap.get("owemoney");
 	    	   credit = resultMap.get("credit");
 	    	   logger.info(p_level+"\u6b63\u5f0f\u989d\u5ea6*********************"+credit);
 	    	   logger.info(p_level+"\u6b20\u6b3e\u91d1\u989d*********************"+owemoney);
 	    	   
 	    	  // The temporary query runs only when the base row has a non-null owed amount. A row
 	    	  // with null owemoney falls through to the final return null, so getMin ignores that
 	    	  // level even if its credit is set.
 	    	  if(owemoney!=null){
 	    		 tmpcredit = credit_tmp_1(dao,p_salerid,p_customid,p_entryid);
 	    		logger.info(p_level+"\u4e34\u65f6\u989d\u5ea6*********************"+tmpcredit);
        		  if(tmpcredit!=null)
          		    return DecimalHelper.sub(tmpcredit,owemoney, 2); // 有临时额度时用临时额度减去欠款金额
          	   else
          		    return DecimalHelper.sub(credit,owemoney, 2);
         	 }
 	       } 
 	       
 	   } else if(p_level!=null && p_level.equals("2")){   
 	       resultMap = credit_level_2(dao,p_salerid,p_entryid);                               
 	       if(resultMap!=null){
 	    	  owemoney = resultMap.get("owemoney");
 	    	  credit = resultMap.get("credit");
 	    	 logger.info(p_level+"\u6b63\u5f0f\u989d\u5ea6*********************"+credit);
 	    	 logger.info(p_level+"\u6b20\u6b3e\u91d1\u989d*********************"+owemoney);
        		 if(owemoney!=null){
           		  tmpcredit = credit_tmp_2(dao,p_salerid,p_entryid);
           		logger.info(p_level+"\u4e34\u65f6\u989d\u5ea6*********************"+tmpcredit);
           		  if(tmpcredit!=null)
           		    return DecimalHelper.sub(tmpcredit,owemoney, 2); // 有临时额度时用临时额度减去欠款金额
           		  else
           		    return DecimalHelper.sub(credit,owemoney, 2);
         		 } 
 	       }    
 	   } else if(p_level!=null && p_level.equals("3")){         
 	       resultMap = credit_level_3(dao,p_salerid,p_customid);                    
 	       if(resultMap !=null){
 	    	   owemoney = resultMap.get("owemoney");
 	    	   credit = resultMap.get("credit");
 	    	  logger.info(p_level+"\u6b63\u5f0f\u989d\u5ea6*********************"+credit);
 	    	  logger.info(p_level+"\u6b20\u6b3e\u91d1\u989d*********************"+owemoney);
        		 if(owemoney!=null){
           		  tmpcredit = credit_tmp_3(dao,p_salerid,p_customid);
           		logger.info(p_level+"\u4e34\u65f6\u989d\u5ea6*********************"+tmpcredit);
           		  if(tmpcredit!=null)
           		    return DecimalHelper.sub(tmpcredit,owemoney, 2); // 有临时额度时用临时额度减去欠款金额
           		  else
           		    return DecimalHelper.sub(credit,owemoney, 2);
         		 } 
 	       }
 	      
 	   } else if(p_level!=null && p_level.equals("4")){                
 	       resultMap = credit_level_4(dao,p_salerid);             
 	       if(resultMap!=null){
 	    	   owemoney = resultMap.get("owemoney");
 	    	   credit = resultMap.get("credit");
 	    	  logger.info(p_level+"\u6b63\u5f0f\u989d\u5ea6*********************"+credit);
 	    	  logger.info(p_level+"\u6b20\u6b3e\u91d1\u989d*********************"+owemoney);
        		 if(owemoney!=null){
           		  tmpcredit = credit_tmp_4(dao,p_salerid);
           		 logger.info(p_level+"\u4e34\u65f6\u989d\u5ea6*********************"+tmpcredit);
           		  if(tmpcredit!=null)
           		    return DecimalHelper.sub(tmpcredit,owemoney, 2); // 有临时额度时用临时额度减去欠款金额
           		  else
           		    return DecimalHelper.sub(credit,owemoney, 2);
         		 } 
 	       } 
 	   } else if(p_level!=null && p_level.equals("5")){                
 	       resultMap = credit_level_5(dao,p_customid);
 	       if(resultMap!=null){
 	    	   owemoney = resultMap.get("owemoney");
 	    	   credit = resultMap.get("credit");
 	    	  logger.info(p_level+"\u6b63\u5f0f\u989d\u5ea6*********************"+credit);
 	    	  logger.info(p_level+"\u6b20\u6b3e\u91d1\u989d*********************"+owemoney);
        		 if(owemoney!=null){
           		  tmpcredit = credit_tmp_5(dao,p_customid);
           		logger.info(p_level+"\u4e34\u65f6\u989d\u5ea6*********************"+tmpcredit);
           		  if(tmpcredit!=null)
           		    return DecimalHelper.sub(tmpcredit,owemoney, 2); // 有临时额度时用临时额度减去欠款金额
           		  else
           		    return DecimalHelper.sub(credit,owemoney, 2);
         		 }
 	       }
 	  } else if(p_level!=null && p_level.equals("6")){                
 	       resultMap = credit_level_6(dao,p_customid,p_entryid);
 	       if(resultMap!=null){
 	    	   owemoney = resultMap.get("owemoney");
 	    	   credit = resultMap.get("credit");
 	    	  logger.info(p_level+"\u6b63\u5f0f\u989d\u5ea6*********************"+credit);
 	    	  logger.info(p_level+"\u6b20\u6b3e\u91d1\u989d*********************"+owemoney);
        		 if(owemoney!=null){
           		  tmpcredit = credit_tmp_6(dao,p_customid,p_entryid);
           		logger.info(p_level+"\u4e34\u65f6\u989d\u5ea6*********************"+tmpcredit);
           		  if(tmpcredit!=null)
           		    return DecimalHelper.sub(tmpcredit,owemoney, 2); // 有临时额度时用临时额度减去欠款金额
           		  else
           		    return DecimalHelper.sub(credit,owemoney, 2);
         		 }
 	       }
 	  }  
 	   // Reached for an unrecognized or null level code, a missing base row, or a null owed
 	   // amount; in each case the caller skips this level.
 	   return null;
    }    
     
    // 计算最少可赊销天数
    public static String get_min_sales_days (EOTDao dao,String p_salerid,String p_customid,String p_entryid)throws Exception    
    {       
 	   // Unlike get_min_salesable_money, the level-1 result seeds min directly. This is equivalent
 	   // because getMin returns the other argument whenever one side is null. Levels then follow
 	   // the same 1, 2, 6, 3, 4, 5 order.
 	   String min = get_credit_days(dao,p_salerid,p_customid,p_entryid,"1");  
 	   String tmp = get_credit_days(dao,p_salerid,p_customid,p_entryid,"2");       
 	   min = getMin(min, tmp);       
		tmp = get_credit_days(dao,p_salerid,p_customid,p_entryid,"6");       
		 min = getMin(min, tmp);
 	   tmp = get_credit_days(dao,p_salerid,p_customid,p_entryid,"3");       
 	   min = getMin(min, tmp);    	  
 	   tmp = get_credit_days(dao,p_salerid,p_customid,p_entryid,"4");       
 	   min = getMin(min, tmp);       
 	   tmp = get_credit_days(dao,p_salerid,p_customid,p_entryid,"5");  
 	   min = getMin(min, tmp);       
 	   // Returns null when no level produced a value; otherwise it returns the fewest remaining
 	   // days, which may be negative once the owed days exceed a limit.
 	   return min;    
    }   

    
    
    /**
     * Null-tolerant minimum of two decimal strings. A null on either side yields the other
     * argument, so two nulls give null. Otherwise it returns value_1 when
     * DecimalHelper.comparaDecimal(value_1, value_2) is zero or negative, so on equal values the
     * first argument wins, and it returns value_2 otherwise.
     */
    static String getMin(String value_1, String value_2) {    	
    	if(value_1 == null )
    		return value_2;
    	if(value_2 == null )
    		return value_1;
    	
    	// With a compareTo-style comparison, getMin("500.00", "300.00") gets a positive result and
    	// returns "300.00", while getMin("300.00", "300.0") returns the first string unchanged.
    	if( DecimalHelper.comparaDecimal(value_1, value_2) <= 0 )
    		  return value_1;
    	else 
    		 return value_2;
    	
    }
    
    
    // 返回可赊账天数  
    public  static String get_credit_days (EOTDao dao,String p_salerid,String p_customid,String p_entryid,String p_level)throws Exception    
    {        	
     	   // Follows the same shape as get_credit, but over the days tables. The base row supplies
     	   // the allowed days and the days already owed, and the days of an active temporary row
     	   // replace the allowed days before the subtraction. Because it is public, it can also be
     	   // called for a single level.
     	   String owedays = "";
     	   String creditdays = "";
     	   String tmpdays = "";
     	   HashMap<String, String> resultMap = null;
     	   if(p_level!=null && p_level.equals("1")){       
     	       resultMap = days_level_1(dao,p_salerid,p_customid,p_entryid); 
     	       if(resultMap!=null){
     	    	   owedays = resultMap.get("owedays");
     	    	   creditdays = resultMap.get("creditdays");
	     	    	logger.info(p_level+"\u6b63\u5f0f\u5929\u6570*********************"+creditdays);
	   	    	   logger.info(p_level+"\u6b20\u6b3e\u5929\u6570*********************"+owedays);
	   	    	   // The temporary lookup runs only when owedays is non-null. owedays is computed
	   	    	   // in SQL from owedate, so a base row whose owedate is null gives null owedays
	   	    	   // under Oracle null arithmetic, and this level then returns null.
	   	    	   if(owedays!=null){
	   	    		tmpdays = days_tmp_1(dao,p_salerid,p_customid,p_entryid);
	   	    		logger.info(p_level+"\u4e34\u65f6\u5929\u6570*********************"+tmpdays);
	   	    		  if(tmpdays!=null)
	   	    		    return DecimalHelper.sub(tmpdays,owedays, 2); // 有临时天数时用临时天数减去欠款天数
	   	    		  else
	   	    		    return DecimalHelper.sub(creditdays,owedays, 2);
	   	    		 }
   	    		 
   	       } 
     	      
     	   } else if(p_level!=null && p_level.equals("2")){   
     	       resultMap = days_level_2(dao,p_salerid,p_entryid);
     	       if(resultMap!=null){
     	    	   owedays = resultMap.get("owedays");
     	    	   creditdays = resultMap.get("creditdays");
     	    	  logger.info(p_level+"\u6b63\u5f0f\u5929\u6570*********************"+creditdays);
   	    	    logger.info(p_level+"\u6b20\u6b3e\u5929\u6570*********************"+owedays);
   	    		 if(owedays!=null){
       		  // The temporary days for level 2 are looked up by saler and entry only, matching the
       		  // base row's keys.
       		  tmpdays = days_tmp_2(dao,p_salerid,p_entryid);
       		logger.info(p_level+"\u4e34\u65f6\u5929\u6570*********************"+tmpdays);
       		  if(tmpdays!=null)
       		    return DecimalHelper.sub(tmpdays,owedays, 2); // 有临时天数时用临时天数减去欠款天数
       		  else
       		    return DecimalHelper.sub(creditdays,owedays, 2);
     	    	 } 
     	       }
     	    	   
     	   } else if(p_level!=null && p_level.equals("3")){         
     	       resultMap = days_level_3(dao,p_salerid,p_customid);  
     	      if(resultMap!=null){
     	    	   owedays = resultMap.get("owedays");
     	    	   creditdays = resultMap.get("creditdays");
     	    	  logger.info(p_level+"\u6b63\u5f0f\u5929\u6570*********************"+creditdays);
   	    	    logger.info(p_level+"\u6b20\u6b3e\u5929\u6570*********************"+owedays);
   	    		 if(owedays!=null){
       		  tmpdays = days_tmp_3(dao,p_salerid,p_customid);
       		logger.info(p_level+"\u4e34\u65f6\u5929\u6570*********************"+tmpdays);
       		  if(tmpdays!=null)
       		    return DecimalHelper.sub(tmpdays,owedays, 2); // 有临时天数时用临时天数减去欠款天数
       		  else
       		    return DecimalHelper.sub(creditdays,owedays, 2);
     	    	 } 	    	   
     	      }
     	    	 
     	   } else if(p_level!=null && p_level.equals("4")){                
     	       resultMap = days_level_4(dao,p_salerid);  
    	      if(resultMap!=null){
    	    	   owedays = resultMap.get("owedays");
    	    	   creditdays = resultMap.get("creditdays");
    	    	  logger.info(p_level+"\u6b63\u5f0f\u5929\u6570*********************"+creditdays);
    	    	  logger.info(p_level+"\u6b20\u6b3e\u5929\u6570*********************"+owedays);
    	    		 if(owedays!=null){
    	    		  tmpdays = days_tmp_4(dao,p_salerid);
    	    		logger.info(p_level+"\u4e34\u65f6\u5929\u6570*********************"+tmpdays);
    	    		  if(tmpdays!=null)
    	    		    return DecimalHelper.sub(tmpdays,owedays, 2); // 有临时天数时用临时天数减去欠款天数
    	    		  else
    	    		    return DecimalHelper.sub(creditdays,owedays, 2);
    	    	 } 
    	    	   
    	      }
     	   } else if(p_level!=null && p_level.equals("5")){                
     	       resultMap = days_level_5(dao,p_customid);
     	      if(resultMap!=null){
 	    	   owedays = resultMap.get("owedays");
 	    	   creditdays = resultMap.get("creditdays");
 	    	  logger.info(p_level+"\u6b63\u5f0f\u5929\u6570*********************"+creditdays);
  	    	    logger.info(p_level+"\u6b20\u6b3e\u5929\u6570*********************"+owedays);
  	    		 if(owedays!=null){
      		  tmpdays = days_tmp_5(dao,p_customid);
      		logger.info(p_level+"\u4e34\u65f6\u5929\u6570*********************"+tmpdays);
      		  if(tmpdays!=null)
      		    return DecimalHelper.sub(tmpdays,owedays, 2); // 有临时天数时用临时天数减去欠款天数
      		  else
      		    return DecimalHelper.sub(creditdays,owedays, 2);
    	    		   
    	       }
     	      }
     	    } else if(p_level!=null && p_level.equals("6")){                
      	       resultMap = days_level_6(dao,p_customid,p_entryid);
      	      if(resultMap!=null){
  	    	   owedays = resultMap.get("owedays");
  	    	   creditdays = resultMap.get("creditdays");
  	    	  logger.info(p_level+"\u6b63\u5f0f\u5929\u6570*********************"+creditdays);
  	  	      logger.info(p_level+"\u6b20\u6b3e\u5929\u6570*********************"+owedays);
  	    		 if( owedays!=null ){
   		  // Level 6 ignores the saler id, so its result is the same for every saler serving this
   		  // customer and entry.
   		  tmpdays = days_tmp_6(dao,p_customid,p_entryid);
   		logger.info(p_level+"\u4e34\u65f6\u5929\u6570*********************"+tmpdays);
   		  if(tmpdays!=null)
   		    return DecimalHelper.sub(tmpdays,owedays, 2); // 有临时天数时用临时天数减去欠款天数
   		  else
   		    return DecimalHelper.sub(creditdays,owedays, 2);
    	    		   
    	       }
      	      }
      	    }
     	    
     	   // Returns null for an unknown or null level, a missing base row, or null owedays.
     	   return null;

    }    

    

// 根据授信方H和受信方P返回信用额度  
	public static HashMap <String,String> credit_level_1 (EOTDao dao,String p_salerid,String p_customid,String p_entryid)throws Exception{   
 	   
	   // Builds the result map up front but returns it only when a row is found. The empty-string
	   // initial values are always overwritten from the row.
	   HashMap<String, String> resultMap = new HashMap<>();
	   String owemoney = "";
	   String credit = "";
 	   
 	  // Matches the row on all three ids. exec_order_id is selected but not read by this method.
 	  String sql = "select a.credit, a.owemoney, a.exec_order_id\n"+
 	                  "     from bms_credit_level_1 a\n"+
 	                  "    where a.salerid = :salerid\n"+
 	                  "      and a.customid = :customid\n"+
 	                  "      and a.entryid = :entryid";
 	  
 	  Map map = new EOTMap();
 	  map.put("salerid", p_salerid);
 	  map.put("customid", p_customid);
 	  map.put("entryid", p_entryid);
      // Only the first row is used. Because the query has no ORDER BY, the database decides which
      // row comes first when several match.
      List<Map> executeSelect = dao.executeSelect(sql, map);
      // A null list and an empty list are both treated as "no base limit".
      if(executeSelect != null && executeSelect.size()>0){
   	      EOTMap result =  (EOTMap)executeSelect.get(0);
   	     
   	      owemoney = result.getString("owemoney");
		  credit = result.getString("credit");
		  // The keys "owemoney" and "credit" are the contract read by get_credit. Their values may
		  // be null when the columns are null.
		  resultMap.put("owemoney", owemoney);
		  resultMap.put("credit", credit);
   	      return resultMap;
      }
      // Returns null rather than an empty map, which tells get_credit that no base limit exists
      // for this level.
      return null;
 	   
    }            


// 根据授信方和受信方返回临时额度    
	public static String credit_tmp_1 (EOTDao dao,String p_salerid,String p_customid,String p_entryid)throws Exception{
    	  
    	// Returns the credit column of the first active temporary row for the saler, customer and
    	// entry, or null when none is active.
    	String tmpcredit = null;
    	 		
    		
    	// A row counts as active when sysdate lies between begindate and enddate, inclusive at
    	// both ends. Since sysdate includes the time of day, an enddate stored at midnight stops
    	// matching once that moment passes.
    	String sql ="select a.credit, a.exec_order_id, a.begindate, a.enddate\n"+
   	                "      from bms_credit_tmp_1 a\n"+
   	                "     where a.salerid =:salerid\n"+
   	                "       and a.customid =:customid\n"+
   	                "       and a.entryid = :entryid       and a.begindate<=sysdate\n"+
   	                "       and a.enddate>=sysdate";
    	 
    	 Map map = new EOTMap();
    	  map.put("salerid", p_salerid);
    	  map.put("customid", p_customid);
    	  map.put("entryid", p_entryid);
    	 List<Map> executeSelect = dao.executeSelect(sql, map);
    	 // Logs the statement text, then the bound ids in the order saler, customer, entry.
    	 logger.info("sql==="+sql);
    	 logger.info("["+p_salerid+","+p_customid+","+p_entryid+"]");
    	 if(executeSelect!=null&&executeSelect.size()>0){
    		 EOTMap result = (EOTMap)executeSelect.get(0);
    		 tmpcredit = result.getString("credit");
    		 
    	 // May still return null when the matched row's credit column is null. get_credit treats
    	 // that the same as having no temporary row and falls back to the base credit.
    	 return tmpcredit;
    	 }
    			          		    
         return null;    
    } 

 // 根据授信方和受信方返回信用额度
	public static HashMap <String,String> credit_level_2 (EOTDao dao,String p_salerid,String p_entryid)throws Exception{     				
		// Level-2 base limit keyed by saler and entry only, so one row applies to every customer
		// of that saler and entry. Returns the owed money and credit of the first row, or null.
		HashMap<String, String> resultMap = new HashMap<>();
		String owemoney = "";
		   String credit = "";
	       		   
	       String sql = "select a.credit, a.owemoney, a.exec_order_id\n"+
	    	                "     from bms_credit_level_2 a\n"+
	    	                "    where a.salerid = :salerid\n"+
	    	                "      and a.entryid = :entryid";
	       
	      Map map = new EOTMap();
	      map.put("salerid", p_salerid);
		  map.put("entryid", p_entryid);
	       List<Map> executeSelect = dao.executeSelect(sql, map);
	       // Same first-row and null conventions as credit_level_1.
	       if(executeSelect != null && executeSelect.size()>0){
	    	   EOTMap result = (EOTMap)executeSelect.get(0);
	    	   owemoney = result.getString("owemoney");
			   credit = result.getString("credit");
			   resultMap.put("owemoney", owemoney);
			   resultMap.put("credit", credit);
	    	   
	    	   return resultMap;
	       }
	      
		   return null;
	   
    }       


// 根据授信方和受信方返回临时额度
 	public static String credit_tmp_2 (EOTDao dao,String p_salerid,String p_entryid)throws Exception{
		    	  
 	    	// Temporary level-2 credit for saler and entry that is active on the current database
 	    	// date; returns the first row's credit or null.
 	    	String tmpcredit = null;
 	    		
 	    	String sql = "select a.credit, a.exec_order_id, a.begindate, a.enddate\n"+
 	    	                 "      from bms_credit_tmp_2 a\n"+
 	    	                 "     where a.salerid = :salerid\n"+
 	    	                 "       and a.entryid = :entryid       and a.begindate<=sysdate\n"+
 	    	                 "       and a.enddate>=sysdate";
 			   
			   Map params = new EOTMap();
			    params.put("salerid", p_salerid);
				params.put("entryid", p_entryid);
				logger.info("sql==="+sql);
				// The two ids are concatenated without a separator in this log line.
				logger.info( "["+p_salerid+p_entryid+"]");
			   List<Map> executeSelect = dao.executeSelect(sql, params);
			   
			   if(executeSelect != null && executeSelect.size()>0){
				   EOTMap result = (EOTMap)executeSelect.get(0);
				   tmpcredit = result.getString("credit");
			   return tmpcredit;
			   }
			          		    
  			return null;    
	} 




	/**
	 * Level-3 base limit keyed by saler and customer, independent of the entry. Returns the first
	 * row's owemoney and credit, or null.
	 */
	public static HashMap <String,String> credit_level_3 (EOTDao dao,String p_salerid,String p_customid)throws Exception{       
 	   
		HashMap<String, String> resultMap = new HashMap<>();
		String owemoney = "";
		   String credit = "";
 	   
        String sql = "select a.credit, a.owemoney, a.exec_order_id\n"+
     	                 "     from bms_credit_level_3 a\n"+
     	                 "    where a.salerid = :salerid\n"+
     	                 "      and a.customid = :customid\n "	 ;
		
		
		Map map = new EOTMap();
		 map.put("salerid", p_salerid);
	 	  map.put("customid", p_customid);
	 	 
	 	  List<Map> executeSelect = dao.executeSelect(sql, map);
	 	  
	 		 if(executeSelect != null && executeSelect.size()>0){
	 			 EOTMap result = (EOTMap)executeSelect.get(0);
	 			owemoney = result.getString("owemoney");
				   credit = result.getString("credit");
				resultMap.put("owemoney", owemoney);
				resultMap.put("credit", credit);
	 		 
	 		  return resultMap;
	 		 }		   
	 	  return null;
    } 
    
    

	/**
	 * Active temporary level-3 credit for saler and customer, using the same inclusive date window
	 * as the other temporary lookups.
	 */
	public static String credit_tmp_3 (EOTDao dao,String p_salerid,String p_customid)throws Exception{    		    	 
	 	String tmpcredit = null;	 		    	 		
        String sql = "select a.credit, a.exec_order_id, a.begindate, a.enddate\n"+
     	                 "      from bms_credit_tmp_3 a\n"+
     	                 "     where a.salerid = :salerid\n"+
     	                 "       and a.customid = :customid\n"+
     	                 "       and a.begindate<=sysdate\n"+
     	                 "       and a.enddate>=sysdate";	
		
		Map map = new EOTMap();
	 	  map.put("salerid", p_salerid);
	 	  map.put("customid", p_customid);
	 	logger.info("sql==="+sql);
	 	// Logs the bound ids in the order saler, customer.
	 	logger.info("["+p_salerid+","+p_customid+"]");
	 	 List<Map> executeSelect = dao.executeSelect(sql, map);
	 	 if(executeSelect!=null&&executeSelect.size()>0){
	 		 EOTMap result = (EOTMap)executeSelect.get(0);
	 		tmpcredit = result.getString("credit");
	 		
	 		return tmpcredit;
	 	 } 		          		    
	    return null;    
	} 


	/**
	 * Level-4 base limit keyed only by saler, so it caps that saler across all customers and
	 * entries. Returns the first row or null.
	 */
	public static HashMap <String,String> credit_level_4 (EOTDao dao,String p_salerid)throws Exception{       
		
		HashMap<String, String> resultMap = new HashMap<>();
		String owemoney = "";
		   String credit = "";
     	 String sql = "select a.credit, a.owemoney, a.exec_order_id\n"+
     	                 "     from bms_credit_level_4 a\n"+
     	                 "    where a.salerid = :salerid\n "	;

		
		 Map params = new EOTMap();
		  params.put("salerid", p_salerid);
		 List<Map> executeSelect = dao.executeSelect(sql, params);
		 
		 // The owed amount here is whatever the level-4 row stores for the saler as a whole, not a
		 // per-customer figure.
		 if(executeSelect != null && executeSelect.size()>0){
			 EOTMap result = (EOTMap)executeSelect.get(0);
			 owemoney = result.getString("owemoney");
			   credit = result.getString("credit");
			resultMap.put("owemoney", owemoney);
			resultMap.put("credit", credit);
			 return resultMap;
		 }
	   return null;
    }    
    

    
	/**
	 * Active temporary level-4 credit for the saler alone; returns the first row's credit or null.
	 */
	public static String credit_tmp_4 (EOTDao dao,String p_salerid)throws Exception{    		    	 
    	String tmpcredit = null;    			 		    	   
    	String sql = "select a.credit, a.exec_order_id, a.begindate, a.enddate\n"+
    	                 "      from bms_credit_tmp_4 a\n"+
    	                 "     where a.salerid = :salerid        and a.begindate<=sysdate\n"+
    	                 "       and a.enddate>=sysdate" ;
		  
		  Map params = new EOTMap();
		  params.put("salerid", p_salerid);
		  List<Map> executeSelect = dao.executeSelect(sql, params);
		  
		  if(executeSelect!=null&&executeSelect.size()>0){
			  EOTMap result = (EOTMap)executeSelect.get(0);
			  tmpcredit = result.getString("credit");
			  return tmpcredit;
		  } 		          		    
	      return null;    
	} 


	/**
	 * Level-5 base limit keyed only by customer, covering that customer across all salers and
	 * entries.
	 */
	public static HashMap <String,String> credit_level_5 (EOTDao dao,String p_customid)throws Exception{       
		
		HashMap<String, String> resultMap = new HashMap<>();
		String owemoney = "";
		   String credit = "";
		   
         String sql = "select a.credit, a.owemoney, a.exec_order_id\n"+
      	                 "     from bms_credit_level_5 a\n"+
      	                 "    where  a.customid = :customid\n" ; 
   	 
		 
		 Map params = new EOTMap();
		 params.put("customid", p_customid);
		 List<Map> executeSelect = dao.executeSelect(sql, params);
		 if(executeSelect != null && executeSelect.size()>0){
			 EOTMap result = (EOTMap)executeSelect.get(0);
			 owemoney = result.getString("owemoney");
			   credit = result.getString("credit");
			   resultMap.put("owemoney", owemoney);
			   resultMap.put("credit", credit);
			   
			   return resultMap;
		 }
	 
	   return null;
    }    
    
    
	/**
	 * Active temporary level-5 credit for the customer, or null when no row is in its date window.
	 */
	public static String credit_tmp_5 (EOTDao dao,String p_customid)throws Exception{      		    	 
    	String tmpcredit = null;    			 		    	   
    	String sql = "select a.credit, a.exec_order_id, a.begindate, a.enddate\n"+
    	                 "      from bms_credit_tmp_5 a\n"+
    	                 "     where  a.customid = :customid\n"+
    	                 "        and a.begindate<=sysdate\n"+
    	                 "       and a.enddate>=sysdate";
    	
    		  
		  Map params = new EOTMap();
		 params.put("customid", p_customid);
		  List<Map> executeSelect = dao.executeSelect(sql, params);
		  if(executeSelect!=null&& executeSelect.size()>0){
			  EOTMap result = (EOTMap)executeSelect.get(0);
			  
			  tmpcredit = result.getString("credit");
			  
			  return tmpcredit;
		  }	
		  
	      return null;    
	  } 
	
	// 根据授信方H和受信方P返回信用额度  
	public static HashMap <String,String> credit_level_6 (EOTDao dao,String p_customid,String p_entryid)throws Exception{   
		
		// Level-6 base limit keyed by customer and entry, across all salers. get_credit evaluates
		// it third, right after levels 1 and 2.
		HashMap<String, String> resultMap = new HashMap<>();
		String owemoney = "";
		   String credit = "";
	   
		 String sql = "select a.credit, a.owemoney, a.exec_order_id\n"+
		                 "     from bms_credit_level_6 a\n"+
		                 "    where  a.customid = :customid\n"+
		                 "      and a.entryid = :entryid";
		 
		 Map params = new EOTMap();
		params.put("customid", p_customid); 
		params.put("entryid", p_entryid);
		List<Map> executeSelect = dao.executeSelect(sql, params);
	
		// Same first-row and null conventions as the other base lookups.
		if(executeSelect != null && executeSelect.size()>0){
			EOTMap result = (EOTMap)executeSelect.get(0);
			owemoney = result.getString("owemoney");
			  credit = result.getString("credit");
			  resultMap.put("owemoney", owemoney);
			  resultMap.put("credit", credit);
			  
			 return resultMap;
		}
		    
	  return null;
   
   }            
	
	// 根据授信方和受信方返回临时额度    
	public static String credit_tmp_6 (EOTDao dao,String p_customid,String p_entryid)throws Exception{
   	  
   	// Active temporary level-6 credit for customer and entry; returns the first row's credit or
   	// null.
   	String tmpcredit = null;
   	
   	 String sql = "select a.credit, a.exec_order_id, a.begindate, a.enddate\n"+
   		                 "      from bms_credit_tmp_6 a\n"+
   		                 "     where a.customid = :customid\n"+
   		                 "       and a.entryid = :entryid       and a.begindate<=sysdate\n"+
   		                 "       and a.enddate>=sysdate";
   	 
   	 Map params = new EOTMap();
   	 params.put("customid", p_customid); 
   	 params.put("entryid", p_entryid);
   	 List<Map> executeSelect = dao.executeSelect(sql, params);
   	 
   			if(executeSelect != null && executeSelect.size()>0){
   			   EOTMap result = (EOTMap)executeSelect.get(0);
   			   tmpcredit = result.getString("credit");
   			   
   				return tmpcredit;
   		    }
   			         		    
   	       return null;    
    } 

	/**
	 * Level-1 days row. Returns "creditdays" from the days column and "owedays" computed by the
	 * database, or null when no row matches saler, customer and entry.
	 */
	public static HashMap <String,String> days_level_1 (EOTDao dao,String p_salerid,String p_customid,String p_entryid)throws Exception{   
	 	   
		  HashMap<String, String> resultMap = new HashMap<>();
		  String owedays = "";
		   String creditdays = "";
   
		  // trunc drops the time of day from both dates, so owedays counts whole calendar days.
		  // For example, an owedate of yesterday at 23:00 and a sysdate of today at 01:00 give 1.
		  // A future owedate gives a negative number, which increases the remaining days in
		  // get_credit_days.
		  String sql = "select a.days,\n"+
		                  "          trunc(sysdate) - trunc(a.owedate) owedays,\n"+
		                  "          a.exec_order_id\n"+
		                  "     from bms_creditdays_level_1 a\n"+
		                  "    where a.salerid = :salerid\n"+
		                  "      and a.customid = :customid\n"+
		                  "      and a.entryid = :entryid";
   
		  Map map = new EOTMap();
		 map.put("salerid", p_salerid);
	 	    map.put("customid", p_customid);
	 	   map.put("entryid", p_entryid);
	 	 List<Map> executeSelect = dao.executeSelect(sql, map);
         if(executeSelect != null && executeSelect.size()>0){
        	 EOTMap result = (EOTMap)executeSelect.get(0);
        	 // The map stores the days column under "creditdays", which is the key get_credit_days
        	 // reads.
        	 owedays = result.getString("owedays");
        	 creditdays = result.getString("days");
        	 resultMap.put("owedays", owedays);
        	 resultMap.put("creditdays", creditdays);
        	 return resultMap;
         }
	          
   return null;
    }            


 // 根据授信方和受信方返回临时天数    
	public static String days_tmp_1 (EOTDao dao,String p_salerid,String p_customid,String p_entryid)throws Exception{
     	
     // Returns the days of the first active temporary row for saler, customer and entry, or null.
     // A null days column also yields null, and get_credit_days then falls back to the base days.
     String tmpdays = null;	 		    	 		
		   

	   String sql = "select a.days, a.exec_order_id, a.begindate, a.enddate\n"+
     	                 "      from bms_creditdays_tmp_1 a\n"+
     	                 "     where a.salerid = :salerid\n"+
     	                 "       and a.customid = :customid\n"+
     	                 "       and a.entryid = :entryid\n"+
     	                 "       and a.begindate<=sysdate" +
     	                 "       and a.enddate>=sysdate";
	         
	   Map map = new EOTMap();
		map.put("salerid", p_salerid);
	 	    map.put("customid", p_customid);
	 	   map.put("entryid", p_entryid);
      List<Map> executeSelect = dao.executeSelect(sql, map);
      if(executeSelect != null && executeSelect.size()>0){
   	   EOTMap result = (EOTMap)executeSelect.get(0);
   	   tmpdays = result.getString("days");
   	   return tmpdays;
      }
		          		    
  			return null;    
	} 

	
		
	/**
	 * Level-2 days keyed by saler and entry, computing owedays the same way as days_level_1.
	 */
	public static HashMap <String,String> days_level_2 (EOTDao dao,String p_salerid,String p_entryid)throws Exception{       
		
		HashMap<String, String> resultMap = new HashMap<>();
		 String owedays = "";
		   String creditdays = "";
		   
	     String sql = "select a.days,\n" +
	                  "          trunc(sysdate) - trunc(a.owedate) owedays,\n" +
	                  "          a.exec_order_id\n" +
	                  "     from bms_creditdays_level_2 a\n" +
	                  "    where a.salerid = :salerid\n"+
	                  "      and a.entryid = :entryid";
        
        Map map = new EOTMap();
        map.put("salerid", p_salerid);
       	map.put("entryid", p_entryid);
       	 List<Map> executeSelect = dao.executeSelect(sql, map);
        if(executeSelect != null && executeSelect.size()>0){
        	EOTMap result =(EOTMap)executeSelect.get(0);
        	 owedays = result.getString("owedays");
        	 creditdays = result.getString("days");
        	 resultMap.put("owedays", owedays);
        	 resultMap.put("creditdays", creditdays);
        	 return resultMap;
        }
    
	   return null;
    }       


// 根据授信方和受信方返回临时天数
	public static String days_tmp_2 (EOTDao dao,String p_salerid,String p_entryid)throws Exception{
		    	  
	    	// Active temporary level-2 days for saler and entry, inclusive of both begindate and
	    	// enddate.
	    	String tmpday = null;
	    		
	    	String sql = "select a.days, a.exec_order_id,a.begindate, a.enddate\n"+
	    	                 "      from bms_creditdays_tmp_2 a\n"+
	    	                 "     where a.salerid = :salerid\n"+
	    	                 "       and a.entryid = :entryid\n"+
	    	                 "       and a.begindate<=sysdate"+
	    	                 "       and a.enddate>=sysdate";
		  
		  	Map map = new EOTMap();
			map.put("salerid", p_salerid);
			 map.put("entryid", p_entryid);
		     List<Map> executeSelect = dao.executeSelect(sql, map);
		     if(executeSelect != null && executeSelect.size()>0){
		    	 EOTMap result = (EOTMap)executeSelect.get(0);
		    	 tmpday = result.getString("days");
		    	 return tmpday;
		     }
		          		    
 			return null;    
	} 



	/**
	 * Level-3 days keyed by saler and customer; returns the first row's days and owed days, or
	 * null.
	 */
	public static HashMap <String,String> days_level_3 (EOTDao dao,String p_salerid,String p_customid)throws Exception{       
		
		HashMap<String, String> resultMap = new HashMap<>();
		String owedays = "";
		   String creditdays = "";

		  String sql = "select a.days,\n"+
		                  "          trunc(sysdate) - trunc(a.owedate) owedays,\n"+
		                  "          a.exec_order_id\n"+
		                  "     from bms_creditdays_level_3 a\n"+
		                  "    where a.salerid = :salerid\n"+
		                  "      and a.customid = :customid";
		 
				  Map map = new EOTMap();
				map.put("salerid", p_salerid);
			 	    map.put("customid", p_customid);
			 	   
			 	List<Map> executeSelect = dao.executeSelect(sql, map);
				 if(executeSelect != null && executeSelect.size()>0){
					 EOTMap result = (EOTMap)executeSelect.get(0);
					 owedays = result.getString("owedays");
					creditdays = result.getString("days");
					resultMap.put("owedays", owedays);
					resultMap.put("creditdays", creditdays);
					 
					 return resultMap;
				 }
		   return null;
    } 
    
    

	/**
	 * Temporary days lookup used by the level-3 branch of get_credit_days. Returns the first
	 * active row's days or null.
	 */
	public static String days_tmp_3 (EOTDao dao,String p_salerid,String p_customid)throws Exception{    		    	 
	 	String tmpday = null;	 		    	 		
        String sql = "select a.days, a.exec_order_id, a.begindate, a.enddate\n"+
     	                 "      from bms_creditdays_tmp_1 a\n"+
     	                 "     where a.salerid = :salerid\n"+
     	                 "       and a.customid = :customid\n"+
     	                 "       and a.begindate<=sysdate" +
     	                 "       and a.enddate>=sysdate";	
		
     	 Map map = new EOTMap();
		 map.put("salerid", p_salerid);
	 	  map.put("customid", p_customid);
	 	 List<Map> executeSelect = dao.executeSelect(sql, map);
	 	if(executeSelect != null && executeSelect.size()>0){
	 		EOTMap result = (EOTMap)executeSelect.get(0);
	 		tmpday = result.getString("days");
	 		return tmpday;
	 	}
	   		          		    
	 return null;    
	} 


	/**
	 * Level-4 days keyed only by saler, so the owed days come from the single saler-wide row.
	 */
	public static HashMap <String,String> days_level_4 (EOTDao dao,String p_salerid)throws Exception{       
		
		HashMap<String, String> resultMap = new HashMap<>();
		String owedays = "";
		   String creditdays = "";
		   
		   String sql = "select a.days,\n" +
	                    "          trunc(sysdate) - trunc(a.owedate) owedays,\n" +
	                    "          a.exec_order_id\n" +
	                    "     from bms_creditdays_level_4 a\n" +
	                    "    where a.salerid = :salerid\n";
		   
		   		Map params = new EOTMap();
		   		params.put("salerid", p_salerid);
		  
		   List<Map> executeSelect = dao.executeSelect(sql, params);
		   
		  // Same first-row and null conventions as the other days lookups.
		  if(executeSelect != null && executeSelect.size()>0){
			  EOTMap result = (EOTMap)executeSelect.get(0);
			  owedays = result.getString("owedays");
			creditdays = result.getString("days");
			resultMap.put("owedays", owedays);
			resultMap.put("creditdays", creditdays);
			return resultMap;
		  }
		 
	   return null;

	} 

	/**
	 * Used by the level-4 branch of get_credit_days. Returns the days column of the first row the
	 * query yields, or null.
	 */
	public static String days_tmp_4 (EOTDao dao,String p_salerid)throws Exception{
		    	  
	    	String tmpdays = null;
	    		
	    	String sql = 
	    		"select a.days, a.exec_order_id, a.begindate, a.enddate\n"+
                "      from bms_creditdays_tmp_1 a\n"+
                "     where a.salerid = :salerid\n"+
                "       and a.customid = :customid\n"+
                "       and a.begindate<=sysdate" +
                "       and a.enddate>=sysdate";
		  
		  Map params = new EOTMap();
		  params.put("salerid", p_salerid);
		  List<Map> executeSelect = dao.executeSelect(sql, params);
		  
		  if(executeSelect != null && executeSelect.size()>0){
			  EOTMap result = (EOTMap)executeSelect.get(0);
			  tmpdays = result.getString("days");
			  
			  return tmpdays;
		  }	
		  
	      return null;    
      } 


	/**
	 * Level-5 days keyed only by customer, covering all salers and entries for that customer.
	 */
	public static HashMap <String,String> days_level_5 (EOTDao dao,String p_customid)throws Exception{       
		
		HashMap<String, String> resultMap = new HashMap<>();
		String owedays = "";
		   String creditdays = "";
		   
		   String sql = "select a.days,\n" +
	                    "          trunc(sysdate) - trunc(a.owedate) owedays,\n" +
	                    "          a.exec_order_id\n" +
	                    "     from bms_creditdays_level_5 a\n" +
	                    "    where a.customid = :customid\n";
		   
		   		Map params = new EOTMap();
		   		params.put("customid", p_customid);
		  
		   List<Map> executeSelect = dao.executeSelect(sql, params);
		   
		  if(executeSelect != null && executeSelect.size()>0){
			  EOTMap result = (EOTMap)executeSelect.get(0);
			  owedays = result.getString("owedays");
			creditdays = result.getString("days");
			resultMap.put("owedays", owedays);
			resultMap.put("creditdays", creditdays);
			return resultMap;
		  }
		 
	   return null;
    }    
    
    
	/**
	 * Active temporary level-5 days for the customer, or null when none is in its date window.
	 */
	public static String days_tmp_5 (EOTDao dao,String p_customid)throws Exception{      		    	 
    	String tmpdays = null;    			 		    	   
    	String sql = "select a.days, a.exec_order_id, a.begindate, a.enddate\n"+
   	                 "      from bms_creditdays_tmp_5 a\n"+
   	                 "     where  a.customid = :customid\n"+
   	                 "       and a.begindate<=sysdate" +
   	                 "       and a.enddate>=sysdate";
    	
    		  Map params = new EOTMap();
    		  params.put("customid", p_customid);
    		  
    		  List<Map> executeSelect = dao.executeSelect(sql, params);
    		  
    		  if(executeSelect!=null && executeSelect.size()>0){
    			  EOTMap result = (EOTMap)executeSelect.get(0);
    			tmpdays = result.getString("days");
    			
    			return tmpdays;
    		  }
    		  
	      return null;    
	  } 
	/**
	 * Level-6 days keyed by customer and entry; returns the first row's days and owed days, or
	 * null.
	 */
	public static HashMap <String,String> days_level_6 (EOTDao dao,String p_customid,String p_entryid)throws Exception{       
		
		HashMap<String, String> resultMap = new HashMap<>();
		String owedays = "";
		   String creditdays = "";
		  
		   String sql = "select a.days,\n" +
	                    "          trunc(sysdate) - trunc(a.owedate) owedays,\n" +
	                    "          a.exec_order_id\n" +
	                    "     from bms_creditdays_level_6 a\n" +
	                    "    where a.customid = :customid\n" +
	                    "    and a.entryid=:entryid";
		   
		    Map params = new EOTMap();
		    params.put("customid", p_customid);
		    params.put("entryid", p_entryid);
		    List<Map> executeSelect = dao.executeSelect(sql, params);
		  
		  if(executeSelect != null && executeSelect.size()>0){
			  EOTMap result = (EOTMap)executeSelect.get(0);
			  owedays = result.getString("owedays");
			creditdays = result.getString("days");
			resultMap.put("owedays", owedays);
			resultMap.put("creditdays", creditdays);
			return resultMap;
		  }
		   
	   return null;
    }    
  
  
	/**
	 * Active temporary level-6 days for customer and entry. The date window is inclusive at both
	 * ends, and the first row's days are returned, or null.
	 */
	public static String days_tmp_6 (EOTDao dao,String p_customid,String p_entryid)throws Exception{      		    	 
    	String tmpdays = null;    			 		    	   
    	String sql = "select a.days, a.exec_order_id, a.begindate, a.enddate\n"+
   	                 "      from bms_creditdays_tmp_6 a\n"+
   	                 "     where  a.customid = :customid\n"+
   	                 "       and a.entryid = :entryid"+
   	                 "       and a.begindate<=sysdate" +
   	                 "       and a.enddate>=sysdate";
    	 
    	Map params = new EOTMap();
    	params.put("customid", p_customid);
    	params.put("entryid", p_entryid);
    	List<Map> executeSelect = dao.executeSelect(sql, params);
    		  
    	if(executeSelect != null && executeSelect.size()>0){
    			  EOTMap result = (EOTMap)executeSelect.get(0);
    			tmpdays = result.getString("days");
    			return tmpdays;
    	}
    	return null;    
	  } 
    
}
