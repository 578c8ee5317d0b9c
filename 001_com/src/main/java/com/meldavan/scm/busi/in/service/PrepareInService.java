/*
 * Handles automatic putaway completion for an inbound record, wired to FixposService,
 * DoFinPutInService and the "prepareInDao" DAO. finishsj collects the record's details that are
 * not yet put away and passes them to DoFinPutInService. It reports the outcome as a message
 * string instead of an exception.
 */
package com.meldavan.scm.busi.in.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 预上架服务类
 * 
 */
@SuppressWarnings("unchecked")
@Service("prepareInService")
@Transactional
public class PrepareInService extends PubService {
	Logger logger = Logger.getLogger(PrepareInService.class);

	private EOTDao dao;
	
	@Autowired
	@Qualifier("fixposService")
	private FixposService fixposvr;
	
	@Autowired
	@Qualifier("doFinPutInService")
	private DoFinPutInService doFinPutInService;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("prepareInDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
			
	private String finishsj(IORecord ioRecord)throws Exception{
					
		Long inoutid=ioRecord.getInoutid();
		// Details are found through the nested property iORecord.inoutid; a null or empty result
		// raises a RuntimeException naming the inoutid.
		List<IORecordDetail> getiORecordDetails = (List<IORecordDetail>)this.getDao().findByProperty(IORecordDetail.class, "iORecord.inoutid", inoutid);
		if (getiORecordDetails==null||getiORecordDetails.size()<1){
			throw new RuntimeException("失败原因:/n 没有查到出库总单ID:"+inoutid+"的出库细单数据!");
		}
		else {
			
			List<IORecordDetail> paramodels=new ArrayList<IORecordDetail>();
			IORecordDetail ioRecordDetail;
			Long putawayflag;
			String upstatus="";
			for (int i=0;i<getiORecordDetails.size();i++){
				ioRecordDetail=getiORecordDetails.get(i);
				putawayflag = ioRecordDetail.getPutawayflag();
				// A null flag counts the same as 0; for example, details flagged null, 0 and 1
				// select the first two.
				if (putawayflag==null||putawayflag.equals(0l))paramodels.add(ioRecordDetail);				
			}
			if (paramodels==null||paramodels.size()<1){
				throw new RuntimeException("失败原因:/n 入库总单ID:"+inoutid+"没有未上架完成的数据,无需自动上架完成!");
			}
			else{
				boolean issucess=true;
				try {
					// Any exception from the putaway call is printed and swallowed, and the method
					// then returns the message asking for manual completion instead of throwing.
					doFinPutInService.dosjFin(paramodels);
				} catch (Exception e) {
					e.printStackTrace();
					issucess=false;
				}
			    if(!issucess)
			    	return "入库总单ID："+inoutid+"的入库细单有上架不成功数据，自动上架完成失败，请手工进行" ;
			    return "自动上架完成成功!";			    			    			
			}			
		}					
	}
}
