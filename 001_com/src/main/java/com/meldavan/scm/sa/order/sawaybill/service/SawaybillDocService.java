/*
 * Transactional server service for waybill header records. Both public methods take a SawaybillDoc
 * whose docid is read, reload the record by primary key, and then call
 * SaveInterfacexl1TaskService. getcurrdata sends the reloaded waybill number to doPostdtl. getdata
 * sends a time window to doPost. Each returns the reloaded record, not the object it was given.
 */
package com.meldavan.scm.sa.order.sawaybill.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.sa.order.sawaybill.domain.SawaybillDoc;
import com.meldavan.sxservice1.SaveInterfacexl1TaskService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("sawaybillDocService")
@Transactional
public class SawaybillDocService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SawaybillDocService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the sawaybillDocDao bean, and the getDao override hands it to the
	 * inherited service logic.
	 */
	@Autowired
	@Qualifier("sawaybillDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	//获取接口数据
	@Autowired
	@Qualifier("saveInterfacexl1TaskService")
	private SaveInterfacexl1TaskService saveInterfacexl1TaskService;
	/**
	 * Only docid is read from the argument. The waybill number passed on comes from the reloaded
	 * record, not from the caller's copy.
	 */
	public SawaybillDoc getcurrdata(SawaybillDoc sawaybillDoc) throws Exception{
		Long id = sawaybillDoc.getDocid();
		String sql = "select * from tms_waybill_doc where docid="+id;
		this.getDao().executeSelect(sql);
		
		sawaybillDoc = (SawaybillDoc) this.getDao().findByPK(SawaybillDoc.class, "docid", id);
		String waybillno=sawaybillDoc.getWaybillno();
		saveInterfacexl1TaskService.doPostdtl(waybillno);

	return sawaybillDoc;
	}


	public SawaybillDoc getdata(SawaybillDoc sawaybillDoc) throws Exception{
		Long id = sawaybillDoc.getDocid();
		String sql = "select * from tms_waybill_doc where docid="+id;
		this.getDao().executeSelect(sql);
		
		sawaybillDoc = (SawaybillDoc) this.getDao().findByPK(SawaybillDoc.class, "docid", id);
		sawaybillDoc.getWaybillno();
		//执行接口程序，加载出数据
        //时间范围为五天前的9点到当前时间前5分钟
		
		  DateFormat df = new SimpleDateFormat("yyyy-MM-dd 09:00:00");  
		    // The time part of df's pattern is literal digits, so df takes only the date from c1
		    // and always prints 09:00:00. Setting HOUR_OF_DAY to -120 on a lenient Calendar rolls
		    // back 120 hours from the day's midnight, which is five days. Example: run at any hour
		    // on day 10, startdate is day 5 at 09:00:00.
		    Calendar c1 = Calendar.getInstance();  
		    c1.set(Calendar.HOUR_OF_DAY, -120);  
		    String startdate = df.format(c1.getTime());  
		    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   
		    // The window ends five minutes before now. Example: a call at 14:32:10 gives enddate
		    // 14:27:10.
		    Calendar now = Calendar.getInstance();         
		    now.add(Calendar.MINUTE, -5);  
		    String enddate = sdf.format(now.getTime()); 

		 saveInterfacexl1TaskService.doPost(startdate, enddate);

	return sawaybillDoc;
	}

	
}
