/*
 * Before an invoice row is saved, this service rebuilds the invoice-number text of the row's
 * parent purchase settlement. It finds the settlement by the row's susetdocid and reloads that
 * settlement's invoice rows under a lock. It then expands each start–end range into single numbers
 * and joins them with commas, together with any free-text invoinfo. The result is written back
 * through the same dao, which Spring injects under the name suInvoInfoDao. The class is
 * @Transactional, so the locked reads and the settlement update run inside a transaction.
 */
package com.meldavan.scm.su.base.suinvoinfo.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.base.suinvoinfo.domain.SuInvoInfo;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.service.SuService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suInvoInfoService")
@Transactional
public class SuInvoInfoService extends SuService {

	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("suInvoInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 子表根据删除、修改来更改父表（采购结算单）的发票号
	 */
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof SuInvoInfo) {
			SuInvoInfo suInvoInfo = (SuInvoInfo) entity;// 子表数据
			int dbStatus = suInvoInfo.getDbStatus();
			Long seqid =suInvoInfo.getSeqid() ;
			Long susetid=suInvoInfo.getSusetdocid();
			// A row must point at its settlement; without susetdocid there is nothing to rebuild,
			// so the save is rejected.
			if(susetid==null){
				throw new EOTException("未记录采购结算单单据ID,无法保存");
			}
			// The settlement must exist; an id that matches no settlement also stops the save with
			// an EOTException.
			SuProSetment suProSetment=(SuProSetment) dao.findByPK(SuProSetment.class, "susetdocid", susetid);
				if(suProSetment==null){
					throw new EOTException("未查询到采购结算单信息");
				}
			if (dbStatus == EOTConstant.DBSTATUS_DELETE) {				 		
				// The row being deleted may still be stored, so every row of the settlement is
				// read under a lock and the one with the same seqid is left out; the remaining
				// rows form the new list.
				List list =  dao.findByPropertyWithLock(SuInvoInfo.class, "susetdocid", susetid);
				List infolist= new ArrayList();
				StringBuffer sb = new StringBuffer();
				if (list != null && list.size() > 0) {			
					for (int i = 0; i < list.size(); i++) {		 				
						SuInvoInfo suInvo=(SuInvoInfo)list.get(i);	 
							if(!suInvo.getSeqid().equals(seqid)){
								infolist.add(suInvo);   
							} 						
					}									
				}
				if (infolist == null || infolist.size()==0) {
					suProSetment.setInvoinfo(null);
				}else{
					for(int k=0;k<infolist.size();k++){  		
				    	SuInvoInfo candaoinvo=(SuInvoInfo) infolist.get(k);
				    	String startinvo=candaoinvo.getStartinvono();
				    	String endinvo=candaoinvo.getEndinvono();
				    	String invoinfo=candaoinvo.getInvoinfo();
						// A row with no end number is a single invoice: its start number is added
						// as typed, followed by a comma unless it is the last row.
						if(endinvo==null||endinvo.equals("")){
							if(k<infolist.size()-1){
								sb.append(startinvo+",");
							}else{
								sb.append(startinvo);
							}
						}else{  
							// Range expansion keeps the width of the start number so leading zeros
							// survive: start "0098" and end "0101" give cnt 4 and div 3, and the
							// loop h = 0..3 emits 0098,0099,0100,0101 through %04d.
							int cnt=startinvo.length();
							Long endno=Long.parseLong(endinvo);
							Long startno=Long.parseLong(startinvo);
							Long div=endno-startno;
										if (div.equals(0l)) {
											if(k<infolist.size()-1){
												sb.append(startinvo+",");
											}else{
												sb.append(startinvo);
											} 
										} else {
											String divs = div.toString();
											// The gap between end and start is narrowed to an int
											// to drive the loop; for the last row, no comma is
											// added after its final number.
											Integer ii = Integer.valueOf(divs);
											int j = ii.intValue();
											String str;
											if(k<infolist.size()-1){
												for (int h = 0; h <= j; h++) { 
													Long invo = startno + h;
													str = String.format("%0"+cnt+"d",invo);
													sb.append(str+",");
												}
											}else{										
												for (int h = 0; h <= j; h++) {
													if (h == j) {
														Long invo = startno + h;
														str = String.format("%0"+cnt+"d",invo);
														sb.append(str);
													}else{
														Long invo = startno + h;
														str = String.format("%0"+cnt+"d",invo);
														sb.append(str + ",");
													}
												}										 
											}																   
										}						
													}
																								
						// The free-text invoinfo follows the row's numbers: for inner rows it has
						// a comma on both sides, for the last row only a leading comma.
						if(k<infolist.size()-1){
							if(invoinfo!= null && !invoinfo.equals("")) sb.append(","+invoinfo+","); 
						}else{
							if(invoinfo!= null && !invoinfo.equals("")) sb.append(","+invoinfo); 				
						}	
						}				
				}
					
				suProSetment.setInvoinfo(sb.toString()); 
				dao.update(suProSetment);	 		 
						 
			}
			// On modify, all rows of the settlement are read again under a lock, and every one of
			// them goes through the same expansion, with none left out.
			if (dbStatus == EOTConstant.EOTSTATUS_MODIFIED) {
				List infolist =  dao.findByPropertyWithLock(SuInvoInfo.class, "susetdocid", susetid);
				StringBuffer sb = new StringBuffer();
				if (infolist == null || infolist.size()==0) {
					suProSetment.setInvoinfo(null);
				}else{
					for(int k=0;k<infolist.size();k++){  		
				    	SuInvoInfo candaoinvo=(SuInvoInfo) infolist.get(k);
				    	String startinvo=candaoinvo.getStartinvono();
				    	String endinvo=candaoinvo.getEndinvono();
				    	String invoinfo=candaoinvo.getInvoinfo();
						if(endinvo==null||endinvo.equals("")){
							if(k<infolist.size()-1){
								sb.append(startinvo+",");
							}else{
								sb.append(startinvo);
							}
						}else{  
							int cnt=startinvo.length();
							Long endno=Long.parseLong(endinvo);
							Long startno=Long.parseLong(startinvo);
							Long div=endno-startno;
										if (div.equals(0l)) {
											if(k<infolist.size()-1){
												sb.append(startinvo+",");
											}else{
												sb.append(startinvo);
											} 
										} else {
											String divs = div.toString();
											Integer ii = Integer.valueOf(divs);
											int j = ii.intValue();
											String str;
											if(k<infolist.size()-1){
												for (int h = 0; h <= j; h++) { 
													Long invo = startno + h;
													str = String.format("%0"+cnt+"d",invo);
													sb.append(str+",");
												}
											}else{										
												for (int h = 0; h <= j; h++) {
													if (h == j) {
														Long invo = startno + h;
														str = String.format("%0"+cnt+"d",invo);
														sb.append(str);
													}else{
														Long invo = startno + h;
														str = String.format("%0"+cnt+"d",invo);
														sb.append(str + ",");
													}
												}										 
											}																   
										}						
													}
																								
						if(k<infolist.size()-1){
							if(invoinfo!= null && !invoinfo.equals("")) sb.append(","+invoinfo+","); 
						}else{
							if(invoinfo!= null && !invoinfo.equals("")) sb.append(","+invoinfo); 				
						}	
						}				
				}
					
				// The rebuilt string replaces the settlement's invoinfo and is stored with
				// dao.update.
				suProSetment.setInvoinfo(sb.toString()); 
				dao.update(suProSetment);
			} 
			
		}	
		super.afterSaveEntity(entity);	
	}	 
}
