/*
 * Records links between a confirmed recover detail row and sales-return rows, then recalculates
 * recovered quantities upward. addSaReturn locks the detail and its header, checks the header
 * state and creates one RecoverSaReturn per sales-return row through insertToRecoverToSa. It then
 * calls updateRecoverDtlQty and updateRecoverQty in that order, so each sum includes the rows just
 * saved. The class is @Transactional, so the locks, saves and updates of one call share a Spring
 * transaction.
 */
package com.meldavan.scm.gsp.base.gsprecover.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecover;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecoverDtl;
import com.meldavan.scm.gsp.base.recoversareturn.domain.RecoverSaReturn;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.constant.RecoverDocConstant;
import com.meldavan.scm.pub.constant.RecoverDtlConstant;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.sa.order.salesback.domain.BlendSaBackDtl;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;
import com.meldavan.scm.sa.order.salesback.domain.SalesBackDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("gspRecoverDtlService")
@Transactional
public class GspRecoverDtlService extends GspService {

	Logger logger = Logger.getLogger(GspRecoverDtlService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao; 
	}

	@Autowired
	@Qualifier("gspRecoverDtlDao")
	public void setDao(EOTDao dao) {    
		this.dao = dao; 
	}
	/**
	 * 追回单单行修改数量
	 */
	public Map addSaReturn(GspRecoverDtl gspRecoverDtl, List<BlendSaBackDtl> salesBackDtls) throws Exception {
		Map respparams = new HashMap();
		// An empty map means nothing was done, and callers must cope with its missing keys.
		if(gspRecoverDtl==null || gspRecoverDtl.getRecdtlid()==null){
			return respparams;  //直接返回。 
		}
		//1.根据细单id取细单信息，加锁。
		Long recdtlid = gspRecoverDtl.getRecdtlid();				
		// The row is re-read by primary key with a lock, so later quantities come from stored data
		// rather than from the submitted object.
		gspRecoverDtl = (GspRecoverDtl)this.getDao().findByPKWithLock(GspRecoverDtl.class, "recdtlid", recdtlid);
		if (gspRecoverDtl == null) {
			throw new EOTException("没有找到追回单 ：" + recdtlid);   
		} 
		
		Long recdocid = gspRecoverDtl.getRecdocid();
		// The header is also locked because its recoverqty is rewritten at the end. Its usestatus
		// must equal RecoverDocConstant.USE_STATUS_COMFIRE, or nothing is linked.
		GspRecover gspRecover = (GspRecover) this.getDao().findByPKWithLock(GspRecover.class,"recdocid",recdocid);
		//验证 :检查是否是正式状态。
		Long usestatus = gspRecover.getUsestatus();
		if (!RecoverDocConstant.USE_STATUS_COMFIRE.equals(usestatus)) {
			throw new Exception("只有“正式”追回总单下的追回细单才可进行该操作");
		}
		
	
		//勾兑修改数量。
		for (BlendSaBackDtl blendSaBackDtl : salesBackDtls) {
			SalesBackDtl salesBackDtl = blendSaBackDtl.getSalesBackDtl();
			Long salesdtlid = salesBackDtl.getSalesdtlid();
			
			// Only the salesdtlid of each incoming row is used; the row is reloaded here and again
			// with a lock inside insertToRecoverToSa.
			salesBackDtl = (SalesBackDtl)this.getDao().findByPK(SalesBackDtl.class, "salesdtlid", salesdtlid);
			//生成。(中间表)
			insertToRecoverToSa(gspRecoverDtl,salesBackDtl);

		}
		//更新<追回细单>,<追回总单>的已追回数量。
		updateRecoverDtlQty(gspRecoverDtl);
		// This must follow the detail update so the header sum sees the detail's new recoverqty.
		updateRecoverQty(gspRecover);
		
		respparams.put("gspRecoverDtl", gspRecoverDtl);
		respparams.put("recoverqtyDocTol", gspRecover.getRecoverqty());
		return respparams;
	}
	/**
	 * 根据细单汇总数。更新总单已追回数量。
	 * @param gspRecover
	 * @throws Exception
	 */
	public void updateRecoverQty(GspRecover gspRecover) throws Exception {
		//汇总sql 
		String sql = "update gsp_recover_doc a set a.recoverqty = "
				+ "(select sum(recoverqty) from gsp_recover_dtl where recdocid ="+ gspRecover.getRecdocid()+")"
				+ " where a.recdocid =" + gspRecover.getRecdocid();
		
		// Sums recoverqty over every detail of the header, counting null as zero; details holding
		// 3, null and 4 give the header 7.
		Long recdocid = gspRecover.getRecdocid();
		List<GspRecoverDtl> gspRecoverDtls = this.getDao().findByProperty(GspRecoverDtl.class, "recdocid", recdocid);
		BigDecimal recoverqtyDocTol = BigDecimal.ZERO;
		for(GspRecoverDtl gspRecoverDtl : gspRecoverDtls ) {
			
			BigDecimal recoverqtyDtl = gspRecoverDtl.getRecoverqty();
			if(recoverqtyDtl==null) {
				recoverqtyDtl = BigDecimal.ZERO;
			}
			recoverqtyDocTol = DoubleArith.add(recoverqtyDocTol,recoverqtyDtl);
		}
		gspRecover.setRecoverqty(recoverqtyDocTol);
		this.getDao().update(gspRecover);
	}
	/**
	 * 更新单行已追回数量
	 * @param gspRecoverDtl
	 * @return
	 * @throws Exception 
	 */
	private GspRecoverDtl updateRecoverDtlQty(GspRecoverDtl gspRecoverDtl) throws Exception {
		Long recdtlid = gspRecoverDtl.getRecdtlid();
		List<RecoverSaReturn> recoverSaReturns = this.getDao().findByProperty(RecoverSaReturn.class, "recdtlid",recdtlid);
		BigDecimal recoverqtyTol = BigDecimal.ZERO;
		// Null link quantities count as zero; links of 2 and 5 give a detail total of 7.
		for (RecoverSaReturn recoverSaReturn : recoverSaReturns) {
			BigDecimal recoverqty = recoverSaReturn.getRecoverqty();
			if(recoverqty==null) {recoverqty=BigDecimal.ZERO;}
			recoverqtyTol = DoubleArith.add(recoverqty,recoverqtyTol); 
		}
		//更新追回单行已追回数量。
		gspRecoverDtl.setRecoverqty(recoverqtyTol);
		//更新单行追回状态
		BigDecimal saledqty = gspRecoverDtl.getSaledqty();
		Long recoverStatus = 0L;
		// The status comes from comparing the total with saledqty. With saledqty 10, a total of 10
		// or more gives RETRIEVE_STATUS_ALL, 0 gives RETRIEVE_STATUS_INIT, and 4 gives
		// RETRIEVE_STATUS_PART.
		if(DoubleArith.compareTo(recoverqtyTol,saledqty)>=0) { recoverStatus = RecoverDtlConstant.RETRIEVE_STATUS_ALL; }//已追回完。
		else if(DoubleArith.compareTo(recoverqtyTol,BigDecimal.ZERO)==0) { recoverStatus = RecoverDtlConstant.RETRIEVE_STATUS_INIT; }//未追回。
		else if(DoubleArith.compareTo(recoverqtyTol,saledqty)>=0) { throw new EOTException("未知的追回状态"); }//异常。
		else { recoverStatus = RecoverDtlConstant.RETRIEVE_STATUS_PART; }//追回部分
		gspRecoverDtl.setRecoverstatus(recoverStatus);
		this.getDao().update(gspRecoverDtl);
		return gspRecoverDtl;
	}

	/**
	 * 生成勾兑关系
	 * @param gspRecoverDtl 追回单单行。
	 * @param salesBackDtl  销退单单行。
	 * @throws Exception
	 */
	public RecoverSaReturn insertToRecoverToSa(GspRecoverDtl gspRecoverDtl ,SalesBackDtl salesBackDtl) throws Exception {
		//根据销退单行的salesdtlid，找到对应的销退订单单头salesid
		Long salesdtlid = salesBackDtl.getSalesdtlid();
		// Both the sales-return row and then its header are read with a lock before their state is
		// checked.
		salesBackDtl = (SalesBackDtl) this.getDao().findByPKWithLock(SalesBackDtl.class, "salesdtlid", salesdtlid);
		if (salesBackDtl == null) {
			throw new EOTException("没有找到销退细单：" + salesdtlid);    
		}
		
		Long salesid = salesBackDtl.getSalesid();
		SalesBack salesBack = (SalesBack) this.getDao().findByPKWithLock(SalesBack.class, "salesid", salesid);
		
		//修改勾兑数量。生成recover_sa_return。
		Long usestatus = salesBack.getUsestatus();
		usestatus = usestatus==null?0L:usestatus;
		Long satypeid = salesBack.getSatypeid();
		satypeid = satypeid==null?0L:satypeid;
		// A null usestatus or satypeid defaults to 0 and fails these checks; only usestatus 1 with
		// satypeid 2 passes.
		if (!usestatus.equals(1L)) {
			throw new EOTException("只可勾兑“确定”状态的销退单");
		}
		if (!satypeid.equals(2L)) {
			throw new EOTException("只可勾兑销退单");
		}
		BigDecimal goodsqty = salesBackDtl.getGoodsqty();
		goodsqty = goodsqty==null?BigDecimal.ZERO:goodsqty;
		// The quantity is negated, so a sales-return line with goodsqty -5 yields a link
		// recoverqty of 5, and a null goodsqty yields 0.
		goodsqty = DoubleArith.sub(BigDecimal.ZERO, goodsqty);
		
		RecoverSaReturn recoverSaReturn = new RecoverSaReturn();
		recoverSaReturn.setRecdtlid(gspRecoverDtl.getRecdtlid());
		recoverSaReturn.setGspRecoverDtl(gspRecoverDtl);
		recoverSaReturn.setRecoverqty(goodsqty);
		recoverSaReturn.setSalesdtlid(salesdtlid);
		recoverSaReturn.setSalesBackDtl(salesBackDtl);
		recoverSaReturn.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		this.getDao().save(recoverSaReturn);
		return recoverSaReturn;
	}
	
	
}
