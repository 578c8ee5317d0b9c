/*
 * Keeps a sales settlement's invoice number text in step with its invoice records. On each save of
 * a SaInvoInfo entity, beforeSaveEntity requires a settlement id, loads that SalesSettlement, and,
 * when the record is being deleted or modified, reads all invoice records of the settlement. It
 * expands each record's start–end range into zero-padded numbers, adds its extra invoice info,
 * joins everything with commas, writes the result to the settlement's invno, and updates the
 * settlement.
 */
package com.meldavan.scm.sa.order.saInvoInfo.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.sa.order.saInvoInfo.domain.SaInvoInfo;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 功能模块描述:发票信息
 * 
 */
@Service("saInvoInfoService")
@Transactional
public class SaInvoInfoService extends AbstractEOTService {
	    
	
    Logger logger = Logger.getLogger(SaInvoInfoService.class);
	/**
	 * Injected as saInvoInfoDao, but it is also used through the generic EOTDao methods to read
	 * and update SalesSettlement rows.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
  	@Autowired
	@Qualifier("saInvoInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Rebuilds the settlement's invoice number list from the remaining invoice records
	 * when an invoice record is deleted or modified.
	 */
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		if(entity instanceof SaInvoInfo){
			SaInvoInfo saInvoInfo=(SaInvoInfo)entity;
			// dbStatus selects the branch below; any other status still passes the settlement
			// checks but leaves invno unchanged.
			int dbStatus=saInvoInfo.getDbStatus(); 
			Long seqid=saInvoInfo.getSeqid();
			Long sasettleid=saInvoInfo.getSasettleid();
			// Precondition: every invoice record must name its settlement, or the save is
			// rejected.
			if(sasettleid==null){
				throw new EOTException("未记录销售结算单单据ID,无法保存");
			}
			  SalesSettlement salesSettlement=(SalesSettlement) dao.findByPK(SalesSettlement.class,"sasettleid",saInvoInfo.getSasettleid());
			if(salesSettlement==null){
				throw new EOTException("未查询到采购结算单信息");
			}
			  if(dbStatus==EOTConstant.DBSTATUS_DELETE){
				// Returns every record of this settlement, including the one being deleted, which
				// the loop below drops by matching seqid.
				List list = dao.findByPropertyWithLock(SaInvoInfo.class, "sasettleid", saInvoInfo.getSasettleid());
			   	   List infolist = new ArrayList();
			   	  StringBuffer sb=new StringBuffer();
			   	  int cnt=0;
			   	  // keep every record except the one being deleted
			   	  if(list!=null && list.size()>0){
			   		 for(int i=0;i<list.size();i++){
			   			 SaInvoInfo saInvo=(SaInvoInfo) list.get(i);
			   			 if(!saInvo.getSeqid().equals(seqid)){
			   				 infolist.add(saInvo);
			   			 }
			   		 }
			   	   }
			   	  
			   	if(infolist!=null&&infolist.size()!=0){
					   for(int k=0;k<infolist.size();k++){
						    SaInvoInfo candaoinvo=(SaInvoInfo)infolist.get(k);
						      String startinvo=candaoinvo.getStartinvono();
						      String endinvo=candaoinvo.getEndinvono();
						      String invoinfo=candaoinvo.getInvoinfo();
							
						     	// A range is expanded only when an end number is present. For
						     	// example, start "0010" and end "0012" give cnt=4 and div=2, and h
						     	// runs from 0 to 2, producing "0010,0011,0012".
						     	if(endinvo!=null&&!endinvo.equals("")){
						     		 cnt=startinvo.length();
								     // Long.parseLong throws NumberFormatException for non-digit
								     // numbers, which aborts the save.
								     Long endno=Long.parseLong(endinvo);
								     Long startno=Long.parseLong(startinvo);
								     Long div=endno - startno;
								   
								     if(!div.equals(0l)){
								    	 String divs = div.toString();
								    	 // The difference passes through Integer, so a range wider
								    	 // than the int limit throws. If the end is below the
								    	 // start, j is negative and nothing is appended for this
								    	 // record.
								    	 Integer ii = Integer.valueOf(divs);
								    	 int j=ii;
								    	   // Records that are not last end with a comma so the
								    	   // next record's numbers follow it; the last record's
								    	   // final number has none.
								    	   if(k<infolist.size()-1){
								    		   for(int h=0;h<=j;h++){
									    		   Long invo=startno+h;
									    		   // A width of cnt, the length of the start number,
									    		   // keeps leading zeros, so 11 with cnt 4 becomes
									    		   // "0011".
									    		   String str=String.format("%0"+cnt+"d",invo); 
									    		    sb.append(str+",");
											    	}  
									    	}else{
									    		for(int h=0;h<=j;h++){
									    			if(h==j){	
									    				Long invo=startno+h;
									    				String str=String.format("%0"+cnt+"d",invo); 
											    		sb.append(str);
									    			}else{
									    				Long invo=startno+h;
									    				String str=String.format("%0"+cnt+"d",invo); 
											    		sb.append(str+",");
									    			}
											    }
									    	}
								     }else{
								    	 if(k<infolist.size()-1){
								    		 sb.append(startinvo+",");
								    	 }else{
								    		 sb.append(startinvo);
								    	 }
								     }
						     	}else{
						     		if(k<infolist.size()-1){
						    		   sb.append(startinvo+",");
						    		}else{
						    		   sb.append(startinvo);
						    		}
						     	}
						     	// The free-text invoinfo follows the numbers after a comma, with a
						     	// trailing comma unless this is the last record.
						     	if(k<infolist.size()-1){
						    		 if(invoinfo!=null&&!invoinfo.equals("")){
									   sb.append(","+invoinfo+",");
									}
								 }else{
									if(invoinfo!=null&&!invoinfo.equals("")){
								    	sb.append(","+invoinfo);
								    }
								 }	
					    	 }
				    	}else{
			   				salesSettlement.setInvno(null);
		   				}
			   			// Runs whether or not records remain; with none, sb is empty and invno
			   			// becomes an empty string, replacing the null set just above.
			   			salesSettlement.setInvno(sb.toString());
			   			// The settlement update joins the same transaction as the invoice save.
			   			dao.update(salesSettlement);
			    }
			// Unlike the delete path, every record of the settlement is kept. The text is rebuilt
			// from the rows as read, with the same formatting rules as above.
			if(dbStatus==EOTConstant.EOTSTATUS_MODIFIED){
				   List infolist = dao.findByPropertyWithLock(SaInvoInfo.class, "sasettleid", sasettleid);
			   	   StringBuffer sb=new StringBuffer();
			   	   int cnt=0;
			   	if(infolist!=null&&infolist.size()!=0){
					   for(int k=0;k<infolist.size();k++){
						    SaInvoInfo candaoinvo=(SaInvoInfo)infolist.get(k);
						      String startinvo=candaoinvo.getStartinvono();
						      String endinvo=candaoinvo.getEndinvono();
						      String invoinfo=candaoinvo.getInvoinfo();
						 
						     	if(endinvo!=null&&!endinvo.equals("")){
						     		 cnt=startinvo.length();
								     Long endno=Long.parseLong(endinvo);
								     Long startno=Long.parseLong(startinvo);
								     Long div=endno - startno;
								   
								     if(!div.equals(0l)){
								    	 String divs = div.toString();
								    	 Integer ii = Integer.valueOf(divs);
								    	 int j=ii;
								    	   if(k<infolist.size()-1){
								    		   for(int h=0;h<=j;h++){
									    		   Long invo=startno+h;
									    		   String str=String.format("%0"+cnt+"d",invo); 
									    		    sb.append(str+",");
											    	}  
									    	}else{
									    		for(int h=0;h<=j;h++){
									    			if(h==j){	
									    				Long invo=startno+h;
									    				String str=String.format("%0"+cnt+"d",invo); 
											    		sb.append(str);
									    			}else{
									    				Long invo=startno+h;
									    				String str=String.format("%0"+cnt+"d",invo); 
											    		sb.append(str+",");
									    			}
											    }
									    	}
								     }else{
								    	 if(k<infolist.size()-1){
								    		 sb.append(startinvo+",");
								    	 }else{
								    		 sb.append(startinvo);
								    	 }
								     }
						     	}else{
						     		if(k<infolist.size()-1){
						    		   sb.append(startinvo+",");
						    		}else{
						    		   sb.append(startinvo);
						    		}
						     	}
						     	if(k<infolist.size()-1){
						    		 if(invoinfo!=null&&!invoinfo.equals("")){
									   sb.append(","+invoinfo+",");
									}
								 }else{
									if(invoinfo!=null&&!invoinfo.equals("")){
								    	sb.append(","+invoinfo);
								    }
								 }	
					    	 }
				    	}else{
			   				salesSettlement.setInvno(null);
		   				}
			   			salesSettlement.setInvno(sb.toString());
			   			dao.update(salesSettlement);
			    }
		}
		    // Runs for every entity, not only SaInvoInfo, after any settlement update.
		    super.afterSaveEntity(entity);
	}

}
