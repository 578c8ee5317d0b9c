/*
 * Server-side delete handling for inquiry-center rows. doDelete receives a SuInquiry, such as the
 * row SuInquiryTableForm's delete menu sends, and chooses its action from usestatus. For -1 it
 * throws, for 1 it deletes the SuConDtl whose id is the row's sourceid, and for 2 it voids that
 * line and adjusts its header. All database work goes through the DAO injected as suInquiryDao,
 * inside the class-level transaction.
 */
package com.meldavan.scm.pub.base.suInquiry.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.suInquiry.domain.SuInquiry;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SuConUsestatus;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suInquiryService")
@Transactional
public class SuInquiryService extends  PubService{
	Logger logger = Logger.getLogger(SuInquiryService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * Spring injects the bean named suInquiryDao; getDao hands it to every lookup, delete and
	 * update below.
	 */
	@Autowired
	@Qualifier("suInquiryDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * The returned message is always the empty string; refusals reach the caller only as
	 * EOTException.
	 */
	public String doDelete(SuInquiry suInquiry) throws Exception { 
		String message = ""; 
		Long usestatus = suInquiry.getUsestatus();
		Long sourceid = suInquiry.getSourceid();
		
		if(usestatus == -1L){//采购询价表中数据，不做删除操作
			throw new EOTException("采购询价记录不能删除");
		}else if(usestatus == 1L){//来源于采购计划编码
			// Status 1: the line is deleted outright with no check of its header, and a missing
			// line is silently skipped.
			SuConDtl sudtl = (SuConDtl)getDao().findByPK(SuConDtl.class,"sucondtlid",sourceid);
			if(!ObjectHelper.isNULL(sudtl)){
				getDao().delete(sudtl);
			}
		}else if(usestatus == 2L){//来源于采购执行单
			// Status 2: the line is voided rather than deleted. The approval and logistics checks
			// below both throw before any write, so a refused call leaves the data unchanged.
			SuConDtl sucondtl = (SuConDtl)getDao().findByPK(SuConDtl.class,"sucondtlid",sourceid);
			if(!ObjectHelper.isNULL(sucondtl)){
				Long suconid = sucondtl.getSuconid();
				// The header is found through the line's suconid. A wfusestatus of 1 on it blocks
				// the whole operation.
				SuConDoc suConDoc = (SuConDoc)getDao().findByPK(SuConDoc.class,"suconid",suconid);
				// The line total is read here so it can be taken off the header total after the
				// line is voided.
				BigDecimal total_line = sucondtl.getTotal_line();
				//判断该执行购细单是否已经送审了
				Long wfusestatus = suConDoc.getWfusestatus();
				if(wfusestatus!=null && wfusestatus.equals(1L)){
					throw new EOTException("提示:该采购细单已经送审，不能删除");
				}
				
				//执行单伤处之前首先判断下   是否已经下发物流系统
				Long sendflag = sucondtl.getSendflag();
				if(sendflag!=null&&sendflag.equals(1L)){
					throw new EOTException("ID为"+sucondtl.getSucondtlid()+"的订单细单已经下发物流，请取消发送物流后再作废！");
				}
				
				//记录表(GSP_SU_GOODS_RECORD)中来源于该采购细单的记录置为作废
				String sql = "update gsp_su_goods_record a set a.usestatus =:usestatus where a.sourceid =:sourceid and comefrom =:comefrom";
				Map params = new HashMap();
				params.put("usestatus",IGspConsts.GSP_RECORD_USESTATUS_INVALID);
				params.put("sourceid",sucondtl.getSucondtlid());
				params.put("comefrom",IGspConsts.GSP_SU_RECORD_COMEFROM_SU);
				getDao().executeUpdate(sql,params);
				
				SuConUsestatus suConUsestatus = PubConstant.suConUsestatus;
				// The line itself is marked INVALIDED and stamped with the server's date and
				// current user before being saved.
				sucondtl.setUsestatus(SuConUsestatus.INVALIDED);
				sucondtl.setInvaliddate(getServerDate());//作废日期
		    	sucondtl.setInvalidMan(getErpServerUser());//作废人
		    	
				getDao().update(sucondtl);
				
				//父类金额减少  细单数减少
				sql="update bms_su_con_doc set total = nvl(total,0)-nvl(:total_line,0), dtl_lines = nvl(dtl_lines,0) - 1 where suconid = :suconid";
				params=new HashMap();
				params.put("total_line",total_line);
				params.put("suconid",suConDoc.getSuconid());
				getDao().executeUpdate(sql,params);
			}
		}
		return message;
	}

}
