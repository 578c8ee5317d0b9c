/*
 * Writes each maintenance row in a list of maps into the gsp_conserve table. A first pass changes
 * every map in place: null-like values become empty strings, and Long values under keys ending in
 * "DATE" become Date objects. A second pass handles each row in turn. It loads the Goods for
 * goodsownid, finds the LotNumber for that goods and lotno, and builds the insert. It then passes
 * the insert to the dao set by setDao. A failure in any row is logged and rethrown as
 * EOTInfException, and the rest of the list is not processed.
 */
package com.meldavan.webservice.inf;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.inf.yhrecord.service.YHRecordInfService;
import com.meldavan.scm.pub.service.PubService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.hibernate.type.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("yHRecordInfWebService")
public class YHRecordInfWebService extends PubService {
	
    /**
     * Logs under the YHRecordInfService class name, not this class.
     */
    Logger logger = LoggerFactory.getLogger(YHRecordInfService.class);
	
    /**
     * Injected through setDao and read through getDao, so every lookup and insert below uses the
     * bean named yHRecodInfDao.
     */
    private EOTDao dao;
    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired@Qualifier("yHRecodInfDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    

    public void insertOrUpdate(List<Map> dataList)throws Exception
    {
    	// An empty list is rejected with EOTException before any dao call is made.
    	if(dataList.size()<1)
    	{
    		throw new EOTException("入库反馈失败！没有传入相关数据！");
    	}
    	
    	for(Map map : dataList)
    	{
    		// Only the values of keys already present are replaced, so the key set this loop walks
    		// does not change.
    		for (Object key : map.keySet()) {
    			// A value counts as empty when ObjectHelper.isNULL says so or its text is "null"
    			// or "NULL". For example, MEMO="NULL" is stored as "". This lets the print loop
    			// below call toString on every value.
    			if(ObjectHelper.isNULL(map.get(key))||isNull(map.get(key).toString()))
    			{
    				map.put(key, "");
    			}
    			else
    			{
    				// The match is case sensitive: CREDATE and LASTCONSERVEDATE are converted,
    				// while a lowercase key such as validdate is left as sent. A converted value
    				// must be a Long of epoch milliseconds, or the cast throws ClassCastException
    				// before any insert runs.
    				if(key.toString().endsWith("DATE"))
    				{
    					if(!(key.toString().equals("putupdate")))
    					{
    						Long sd = (Long)map.get(key);
    	    				map.put(key, new Date(sd));
    					}

    				}
    			}

    	    }
    	}

    	for (Map dataMap : dataList)
    	{
    		try
    		{
	    		stringToLong(getMapValueToString(dataMap, "pkid"));
	    		Long goodsownid = stringToLong(getMapValueToString(dataMap, "goodsownid"));
	    		String lotno = getMapValueToString(dataMap, "lotno");
	    		
	    		// The goods record is looked up by goodsid using goodsownid. If none is found, the
	    		// row fails with an EOTException naming the id.
	    		Goods goods = (Goods) this.getDao().findByPK(Goods.class, "goodsid", goodsownid);
	    		if(ObjectHelper.isNULL(goods))
	    		{
	    			throw new EOTException("ERP系统找不到ID为" + goodsownid + "的货品主档信息！");
	    		}
	    		
	    		// Finds the lots of this goods that have the given lot number. Only the first
	    		// match is used, and its lotid is written into the insert text.
	    		String hql = "from "+LotNumber.class.getName()+" as o where o.goodsid = :goodsid and o.lotno=:lotno";
	    		Map params = new HashMap();
	    		params.put("goodsid", goodsownid);
	    		params.put("lotno", lotno);
	    		List<LotNumber> lotNumberList = this.getDao().executeHqlSelect(hql, params);
	    		LotNumber lotNumber = null;
	    		if(!ObjectHelper.isNULL(lotNumberList))
	    		{
		    		lotNumber = lotNumberList.get(0);
		    		Long lotid = lotNumber.getLotid();
		    	
					// The fragment carries its own trailing comma so it fits between
					// LASTCONSERVEDATE and QUANSTANDARD. When validdate is absent it inserts SQL
					// null.
					String validatesql =" null,";
					Date validate = (Date)dataMap.get("validdate");
					
					if(!ObjectHelper.isNULL(validate)) //非空
					{
						// A present validdate is formatted as yyyy-MM-dd and rebuilt with to_date,
						// so any time of day is dropped.
						SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
						String vallidatestr = sf.format(validate);
						
						validatesql =" to_date('" + vallidatestr + "','yyyy-MM-dd') , ";
					}
		    		
		    		// conserveid comes from gsp_conserve_seq.nextval, and the goodsid column is
		    		// bound from GOODSOWNID. lotid is the number found above and checkmanid is
		    		// always null. Every other column is bound from the dataMap entry with the
		    		// same uppercase name.
		    		String sql = 
		    				"insert into gsp_conserve\n" +
		    				"  (conserveid,\n" +
		    				"   credate,\n" +
		    				"   warehid,\n" +
		    				"   goodsownerid,\n" +
		    				"   ownergoodsid,\n" +
		    				"   goodsid,\n" +
		    				"   lotid,\n" +
		    				"   posid,\n" +
		    				"   posno,\n" +
		    				"   posname,\n" +
		    				"   goodsqty,\n" +
		    				"   goodsunit,\n" +
		    				"   contents,\n" +
		    				"   matter,\n" +
		    				"   lastconservedate,\n" +
		    				"   validdate,\n" +
		    				"   quanstandard,\n" +
		    				"   storagecondition,\n" +
		    				"   properties,\n" +
		    				"   package,\n" +
		    				"   checkqty,\n" +
		    				"   checkresult,\n" +
		    				"   recheckqty,\n" +
		    				"   recheckresult,\n" +
		    				"   result,\n" +
		    				"   checkmanid,\n" +
		    				"   checkmanname,\n" +
		    				"   checkmemo,\n" +
		    				"   equipmentid,\n" +
		    				"   usereason,\n" +
		    				"   checkgoods,\n" +
		    				"   useman,\n" +
		    				"   equipmentmemo,\n" +
		    				"   quanstatndard,\n" +
		    				"   whitestocknum,\n" +
		    				"   whitepointnum,\n" +
		    				"   xianweinum,\n" +
		    				"   boxienum,\n" +
		    				"   jinshuxienum,\n" +
		    				"   othernum,\n" +
		    				"   sourceid,\n" +
		    				"   rewhitestocknum,\n" +
		    				"   rewhitepointnum,\n" +
		    				"   rexianweinum,\n" +
		    				"   reboxienum,\n" +
		    				"   rejinshuxienum,\n" +
		    				"   reothernum,\n" +
		    				"   emflag,\n" +
		    				"   quilityqty,\n" +
		    				"   unquilityqty,\n" +
		    				"   usestatus,\n" +
		    				"   memo)\n" +
		    				"  values( gsp_conserve_seq.nextval,\n" +
		    				"         :CREDATE,\n" +
		    				"         :WAREHID,\n" +
		    				"         :GOODSOWNERID,\n" +
		    				"         :OWNERGOODSID,\n" +
		    				"         :GOODSOWNID,\n" +
		    				"         "+lotid+",\n" +
		    				"         :POSID,\n" +
		    				"         :POSNO,\n" +
		    				"         :POSNAME,\n" +
		    				"         :GOODSQTY,\n" +
		    				"         :GOODSUNIT,\n" +
		    				"         :CONTENTS,\n" +
		    				"         :MATTER,\n" +
		    				"         :LASTCONSERVEDATE,\n" +
		    				validatesql +
		    				"         :QUANSTANDARD,\n" +
		    				"         :STORAGECONDITION,\n" +
		    				"         :PROPERTIES,\n" +
		    				"         :PACKAGE,\n" +
		    				"         :CHECKQTY,\n" +
		    				"         :CHECKRESULT,\n" +
		    				"         :RECHECKQTY,\n" +
		    				"         :RECHECKRESULT,\n" +
		    				"         :RESULT,\n" +
		    				"         null,\n" +
		    				"         :CHECKMANNAME,\n" +
		    				"          :CHECKMEMO,\n" +
		    				"         :EQUIPMENTID,\n" +
		    				"         :USEREASON,\n" +
		    				"         :CHECKGOODS,\n" +
		    				"         :USEMAN,\n" +
		    				"         :EQUIPMENTMEMO,\n" +
		    				"         :QUANSTATNDARD,\n" +
		    				"         :WHITESTOCKNUM,\n" +
		    				"         :WHITEPOINTNUM,\n" +
		    				"         :XIANWEINUM,\n" +
		    				"         :BOXIENUM,\n" +
		    				"         :JINSHUXIENUM,\n" +
		    				"         :OTHERNUM,\n" +
		    				"         :SOURCEID,\n" +
		    				"         :REWHITESTOCKNUM,\n" +
		    				"         :REWHITEPOINTNUM,\n" +
		    				"         :REXIANWEINUM,\n" +
		    				"         :REBOXIENUM,\n" +
		    				"         :REJINSHUXIENUM,\n" +
		    				"         :REOTHERNUM,\n" +
		    				"         :EMFLAG,\n" +
		    				"         :QUILITYQTY,\n" +
		    				"         :UNQUILITYQTY,\n" +
		    				"         :USESTATUS,\n" +
		    				"         :MEMO)\n";
		    		System.out.println(sql);
		            // Prints each key and value of the row to standard output without changing
		            // dataMap.
		            Iterator iter = dataMap.entrySet().iterator();
		            while (iter.hasNext()) {
		                Map.Entry entry = (Map.Entry) iter.next();
		                String inoutid = (String) entry.getKey();
		                String uncheckedqty = entry.getValue().toString();
		                System.out.println(inoutid+"-------"+uncheckedqty);
		            }
		    		// Because CHECKMANNAME is set to null here, the test below always holds. The
		    		// key is removed from dataMap, and paramMap maps it to a Hibernate StringType
		    		// instead; executeUpdate receives paramMap along with the row.
		    		dataMap.put("CHECKMANNAME", null);
		            Map paramMap = new HashMap();
		            if(dataMap.get("CHECKMANNAME")==null){
		                dataMap.remove("CHECKMANNAME");
		                paramMap.put("CHECKMANNAME", new StringType());
		            }
		            // Runs once per row, so rows before a failing one have already gone to
		            // executeUpdate. Whether they persist depends on the surrounding transaction.
		            this.getDao().executeUpdate(sql, dataMap, paramMap);
	    		}
	    		else
	    		{
	    			throw new EOTException("ERP系统找不到货品ID为" + goodsownid + "的批号为"+lotno+"的批号信息！");
	    		}
    		}
    		catch (Exception e)
    		{
    			e.printStackTrace();
    			logger.error(e.getMessage());
    			throw  new EOTInfException("生成ERP养护记录单失败！" + e.getMessage());
    		}
    	}

    }
    
    /**
     * Returns true for anything ObjectHelper.isNULL reports as null and for the exact strings
     * "null" and "NULL". Other casings, such as "Null", return false.
     */
    private boolean isNull(String str)
    {
    	if (ObjectHelper.isNULL(str) || "null".equals(str) || "NULL".equals(str))
    	{
    		return true;
    	}
    	return false;
    }
}
