/*
 * Handles sales settlement adjustment documents, which are a SaleSetRep header with SaleSetRepDtl
 * lines, through save, confirm and unconfirm. Saving a detail line triggers afterSave, which
 * recomputes the header's total and line count from all of its lines. confirm locks the header and
 * validates each line's original settlement line and the settle type when ephedrine goods are
 * present. It then moves the header from temporary to formal, writes temp-table, voucher and
 * credit records, and flags the original lines as adjusted. unconfirm locks the header again,
 * refuses if any line has received money, and undoes those writes. Each public method runs in the
 * class-level Spring transaction, so rows locked with for update stay locked until that
 * transaction ends.
 */
package com.meldavan.scm.sa.order.salesetrep.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.busi.price.service.CheckPriceService;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.constant.GoodsConstant;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.service.CreditBillTmpService;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRep;
import com.meldavan.scm.sa.order.salesetrep.domain.SaleSetRepDtl;
import com.meldavan.scm.sa.order.sareceivemoney.service.SaReceiveMoneyDtlService;
import com.meldavan.scm.sa.order.sareceivemoney.service.SaReceiveMoneyService;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.SaSetDtlTmp;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.jdbc.Work;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saleSetRepService")
@Transactional
public class SaleSetRepService extends PubService{

	Logger logger = Logger.getLogger(SaleSetRepService.class);

	private EOTDao dao;

	@Autowired
	@Qualifier("checkPriceService")
	private CheckPriceService checkPriceService;

	@Autowired
	@Qualifier("saReceiveMoneyService")
	private SaReceiveMoneyService saReceiveMoneyService;

	@Autowired
	@Qualifier("saReceiveMoneyDtlService")
	private SaReceiveMoneyDtlService saReceiveMoneyDtlService;

	/**
	 * This bean is public and holds state: source table and id are set on it before each
	 * genCreditBillTmp or delete call, so those setters must run right before the call for the
	 * same line.
	 */
	@Autowired
	@Qualifier("creditBillTmpService")
	public CreditBillTmpService creditBillTmpService;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Selects the saleSetRepDao bean; getDao() and the dao field hold the same instance, and every
	 * query in this class goes through it.
	 */
	@Autowired
	@Qualifier("saleSetRepDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	public CheckPriceService getCheckPriceService() {
		return checkPriceService;
	}

	public void setCheckPriceService(CheckPriceService checkPriceService) {
		this.checkPriceService = checkPriceService;
	}

	public SaReceiveMoneyService getSaReceiveMoneyService() {
		return saReceiveMoneyService;
	}

	public void setSaReceiveMoneyService(
			SaReceiveMoneyService saReceiveMoneyService) {
		this.saReceiveMoneyService = saReceiveMoneyService;
	}

	public SaReceiveMoneyDtlService getSaReceiveMoneyDtlService() {
		return saReceiveMoneyDtlService;
	}

	public void setSaReceiveMoneyDtlService(
			SaReceiveMoneyDtlService saReceiveMoneyDtlService) {
		this.saReceiveMoneyDtlService = saReceiveMoneyDtlService;
	}

	public CreditBillTmpService getCreditBillTmpService() {
		return creditBillTmpService;
	}

	public void setCreditBillTmpService(CreditBillTmpService creditBillTmpService) {
		this.creditBillTmpService = creditBillTmpService;
	}

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception{
		// Only detail lines trigger the recalculation; a saved header skips it, and the superclass
		// hook runs in every case.
		if(!(entity instanceof SaleSetRep) && entity instanceof SaleSetRepDtl){
			SaleSetRepDtl saleSetRepDtl = (SaleSetRepDtl)entity;
			afterSave(saleSetRepDtl);
		}
		super.afterSaveEntity(entity);
	}

	public void afterSave(SaleSetRepDtl saleSetRepDtl)throws Exception{
		// Reloads the header by the detail's sasettleid and queries every detail of that header,
		// so the totals are rebuilt from all lines rather than adjusted by the saved one.
		SaleSetRep saleSetRep = (SaleSetRep) getDao().findByPK(SaleSetRep.class,"sasettleid",saleSetRepDtl.getSasettleid());
		String hql = "from SaleSetRepDtl as saleDtl where saleDtl.sasettleid=:sasettleid";
		Map params =  new HashMap();
		params.put("sasettleid", saleSetRep.getSasettleid());

		List list = getDao().executeHqlSelect(hql, params);
		BigDecimal total = BigDecimal.ZERO;
		Long  dtl_lines	  = 0L;
		// With no detail rows the header is left untouched and keeps its previous total and
		// dtl_lines.
		if(list != null && list.size()>0){
			for(int i = 0 ; i<list.size();i++){
				SaleSetRepDtl saleStRepDtl = (SaleSetRepDtl)list.get(i);
				// A null line total counts as zero but still adds to the line count; lines of
				// 10.50, null and 4.50 give total 15.00 and dtl_lines 3.
				BigDecimal total_line = saleStRepDtl.getTotal_line()==null?BigDecimal.ZERO:saleStRepDtl.getTotal_line();
				total = total.add(total_line);
				dtl_lines++;
			}
			saleSetRep.setTotal(total);
			saleSetRep.setDtl_lines(dtl_lines);
			getDao().update(saleSetRep);
		}
	}

	public SaleSetRep confirm(SaleSetRep saleSetRep)throws Exception{
		try {
			Long sasettleid = saleSetRep.getSasettleid();
			// Re-reads the header with a lock instead of trusting the passed object, so two
			// confirms of one document run one after the other and the second fails the
			// temporary-status check.
			saleSetRep = (SaleSetRep) getDao().findByPKWithLock(SaleSetRep.class,"sasettleid",sasettleid);
			if(saleSetRep == null){
				throw new EOTException("ID为"+sasettleid+"的销售结算补差单没有找到！");
			}
			Long usestatus = saleSetRep.getUsestatus();
			if(usestatus == null || !usestatus.equals(PubConstant.saSettlementUsestatus.TEMPORARY)){
				throw new EOTException("ID为"+sasettleid+"的销售结算补差单不是临时状态，不能确定！");
			}
			// 查询所有的补差单明细
			List<SaleSetRepDtl> saleSetRepDtlList = (List<SaleSetRepDtl>) getDao().findByProperty(SaleSetRepDtl.class,"sasettleid",sasettleid);
			if(saleSetRepDtlList == null || saleSetRepDtlList.size()<= 0){
				throw new EOTException("ID为"+sasettleid+"的销售结算补差细单没有找到！");
			}

			//查看原结算明细是否可以进行补差
			boolean haveEphedirne = false;
			for(int i = 0 ; i< saleSetRepDtlList.size();i++){
				SaleSetRepDtl saleSetRepDt = saleSetRepDtlList.get(i);
				Long oldsasettledtlid = saleSetRepDt.getOldsasettledtlid();
				// A missing invalidflag counts as 0; only lines that have an original settlement
				// line and an invalidflag other than 1 are checked.
				Long invalidflag = saleSetRepDt.getInvalidflag()==null?0L:saleSetRepDt.getInvalidflag().longValue();
				if( oldsasettledtlid != null && !invalidflag.equals(1L)){
					// The original line must belong to a document with usestatus 1 and settype 1,
					// be valid, have a non-zero total_line and still have adjstflag 0; for update
					// locks it so no other document can adjust it before this transaction ends.
					String sql = " select 1 from  bms_sa_settle_dtl where  exists (select * from bms_sa_settle_doc  where bms_sa_settle_doc.sasettleid  = bms_sa_settle_dtl.sasettleid and usestatus = 1 and settype = 1 )  and nvl(invalidflag,0) = 0 and nvl(total_line,0) <> 0 and nvl(adjstflag,0) = 0 and sasettledtlid ="+oldsasettledtlid+" for update ";
					List<Map> tmplist = getDao().excuteSelect(sql);
					if(tmplist == null || tmplist.size() <= 0 || tmplist.get(0) == null){
						throw new EOTException("ID为"+oldsasettledtlid +"的原结算细单不能进行补差！");
					}
				}

				//检查有无麻黄碱类药品
				Long goodsid = saleSetRepDt.getGoodsid();
				Goods goods = (Goods) getDao().findByPK(Goods.class,"goodsid",goodsid);
				if(goods == null){
					throw new EOTException("查询货品ID:"+goodsid+"的特殊属性时没有查到该货品!");
				}

				Long specialcontrol = goods.getSpecialcontrol();
				// One ephedrine item is enough to set the flag, so the loop breaks here and lines
				// after it are not checked in this loop.
				if(specialcontrol != null && specialcontrol.equals(GoodsConstant.PUB_GOODS_SPECIAL_CONTROL_EPHEDRINE)){
					haveEphedirne = true;
					break;
				}
			}

			//麻黄碱支付类型的检索
			Long settletypeid = saleSetRep.getSettletypeid();
			if(haveEphedirne){
				SettleType settleType = (SettleType) getDao().findByPK(SettleType.class,"settletypeid",settletypeid);
				if(settleType == null){
					// These plain Exceptions become the generic 确定失败 EOTException in the catch
					// below, so their text reaches only the log.
					throw new Exception("药品中含有麻黄碱类药品但无法检索支付类型");
				}

				Long cashFlag = settleType.getCashflag();
				if(cashFlag != null && cashFlag.equals(1L)){
					throw new Exception("细单中有麻黄碱类药品，不允许现金结账");
				}
			}

			// 更新单据状态信息
			saleSetRep.setUsestatus(PubConstant.saSettlementUsestatus.FORMAL);
			// The header becomes formal with the server date and the current ERP user as
			// confirmer; unconfirm clears these same four fields.
			saleSetRep.setConfirmdate(getServerDate());
			saleSetRep.setConfirmMan(getErpServerUser());
			saleSetRep.setConfirmmanid(getErpServerUser().getEmployeeId());
			dao.update(saleSetRep);

			// 新补差细单增加到临时表中
			for(int i = 0 ; i< saleSetRepDtlList.size();i++){
				// Every detail line gets a SaSetDtlTmp row, including lines with invalidflag 1;
				// unconfirm requires this row for each valid line and deletes it.
				SaleSetRepDtl saleSetRepDt = saleSetRepDtlList.get(i);
				Long sasettledtlid = saleSetRepDt.getSasettledtlid();
				SaSetDtlTmp saSetDtlTmp = new SaSetDtlTmp();
				saSetDtlTmp.setSasettledtlid(sasettledtlid);
				dao.save(saSetDtlTmp);
			}

			//新增记应收单跟业务凭证的数据
			Long transactionid = getSeqValue("bms_cert_dtl_tmp_trans_seq");
			gencerttmp(sasettleid, "BMS_SA_SETTLE_DOC", 3L, 3L,transactionid);

			//更新原结算细单是否补差标志为已补差
			String sql = "update bms_sa_settle_dtl set adjstflag = 1 where sasettledtlid =:sasettledtlid ";
			Date sysdate = getServerDate();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// Formatted once as yyyy-MM-dd and made final so the anonymous Work class can capture
			// it; every line's credit record gets the same date.
			final String confirmdate = sdf.format(sysdate);
			for(int i = 0 ; i< saleSetRepDtlList.size();i++){
				SaleSetRepDtl saleSetRepDt = saleSetRepDtlList.get(i);
				Long oldsasettledtlid = saleSetRepDt.getOldsasettledtlid();
				Long sasettledtlid = saleSetRepDt.getSasettledtlid();
				BigDecimal total_line = saleSetRepDt.getTotal_line();
				creditBillTmpService.setSourcetable("BMS_SA_SETTLE_DTL");
				creditBillTmpService.setSourceid(sasettledtlid);
				// toPlainString avoids exponent form, so a total_line of 1E+3 is passed as 1000.
				final String total_lineStr = total_line.toPlainString();

				// doWork runs on the JDBC connection of the current Hibernate session;
				// Work.execute may only throw SQLException, so any other failure is wrapped and
				// keeps only its message.
				getDao().getSessionFactory().getCurrentSession().doWork(new Work() {
						public void execute(Connection conn) throws SQLException {
							try {
								creditBillTmpService.genCreditBillTmp(conn, total_lineStr , confirmdate);
							} catch (Exception e) {
								e.printStackTrace();
								throw new SQLException(e.getMessage());
							}
						}
					});

				Long invalidflag = saleSetRepDt.getInvalidflag()==null?0L:saleSetRepDt.getInvalidflag().longValue();
				// Same condition as the validation loop; setting adjstflag 1 makes the original
				// line fail the adjstflag = 0 check of any later confirm.
				if( oldsasettledtlid != null && !invalidflag.equals(1L)){
					Map params = new HashMap();
					params.put("sasettledtlid", oldsasettledtlid);
					dao.excuteUpdate(sql, params);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// EOTExceptions keep their message, while anything else, including the settle-type
			// Exceptions and wrapped SQLExceptions, is logged and replaced by 确定失败.
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("确定失败");
			}
		}
		return saleSetRep;
	}

	public SaleSetRep unconfirm(SaleSetRep saleSetRep)throws Exception{
		try {
			Long sasettleid = saleSetRep.getSasettleid();
			// Locked re-read as in confirm; only a formal document can be reverted.
			saleSetRep = (SaleSetRep) getDao().findByPKWithLock(SaleSetRep.class,"sasettleid",sasettleid);
			if(saleSetRep == null){
				throw new EOTException("ID为"+sasettleid+"的销售结算补差单没有找到！");
			}

			//检查单据是否是正式状态的单据
			Long usestatus = saleSetRep.getUsestatus();
			if(usestatus == null || !usestatus.equals(PubConstant.saSettlementUsestatus.FORMAL)){
				throw new EOTException("ID为"+sasettleid+"的销售结算补差单不是正式状态，不能回退确定！");
			}

			// 查询所有的补差细单
			List<SaleSetRepDtl> saleSetRepDtlList = (List<SaleSetRepDtl>) getDao().findByProperty(SaleSetRepDtl.class,"sasettleid",sasettleid);
			if(saleSetRepDtlList == null || saleSetRepDtlList.size()<= 0){
				throw new EOTException("ID为"+sasettleid+"的销售结算补差细单没有找到！");
			}

			//查看销售结算应收单据记录是否有数据
			String hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_SA_SETTLE_DOC' and cert.certtype = 3 and cert.acctype = 3";
			Map params = new HashMap();
			params.put("sourceid", sasettleid);
			// The document's voucher rows must still be present; when none are found the revert is
			// refused.
			List certlist = getDao().executeHqlSelect(hql,params);
			if(certlist == null  || certlist.size() <= 0){
				throw new EOTException("ID为"+sasettleid+"的销售结算单已记应收账，不能回退确定！");
			}

			//查看有无收款记录
			for(int i = 0 ;i < saleSetRepDtlList.size();i++){
				SaleSetRepDtl saleSetRepDtl = saleSetRepDtlList.get(i);
				Long sasettledtlid = saleSetRepDtl.getSasettledtlid();
				Long invalidflag = saleSetRepDtl.getInvalidflag()==null?0L:saleSetRepDtl.getInvalidflag().longValue();
				if(invalidflag.equals(1L)){
					continue;
				}
				//查看有无收款记录
				String sql = "select count(*) count from bms_sa_settorec t where t.sasettledtlid ="+sasettledtlid;
				List list = dao.executeSelect(sql);
				if(list != null && list.size()>0){
					Map map = (Map)list.get(0);
					BigDecimal count = (BigDecimal)map.get("COUNT");
					if(count.compareTo(BigDecimal.ZERO) == 1){
						throw new EOTException("ID为"+sasettledtlid+"的销售结算补差细单已经收款，不能回退确定！");
					}
				}

				//查看有无在临时表保存的单据
				sql = "select * from bms_sa_settle_dtl_tmp where sasettledtlid ="+sasettledtlid+" for update";
				List tmplist = dao.executeSelect(sql);
				if(tmplist == null || tmplist.size() <= 0){
					throw new EOTException("ID为"+sasettledtlid+"的销售结算补差细单已经收款，不能回退确定！");
				}

				//查看收款表中的收款记录
				sql = "select * from bms_sa_settorec where sasettledtlid ="+sasettledtlid+" for update";
				List reclist = dao.executeSelect(sql);
				if(reclist != null && reclist.size()>0){
					throw new EOTException("ID为"+sasettledtlid+"的销售结算补差细单已经收款，不能回退确定！");
				}
			}

			// 更新单据状态信息
			saleSetRep.setUsestatus(PubConstant.saSettlementUsestatus.TEMPORARY);
			// Reached only when every valid line passed all three checks; the header returns to
			// temporary with the confirm fields cleared.
			saleSetRep.setConfirmdate(null);
			saleSetRep.setConfirmMan(null);
			saleSetRep.setConfirmmanid(null);
			getDao().update(saleSetRep);

			//更新原结算细单中的补差状态为未补差,删除在临时表保存的结算细单并释放信用额度
			for(int i = 0 ;i < saleSetRepDtlList.size();i++){
				SaleSetRepDtl saleSetRepDtl = saleSetRepDtlList.get(i);
				Long sasettledtlid = saleSetRepDtl.getSasettledtlid();
				Long invalidflag = saleSetRepDtl.getInvalidflag()==null?0L:saleSetRepDtl.getInvalidflag().longValue();
				if(invalidflag.equals(1L)){
					continue;
				}
				// 删除记应收的单据
				Connection conn = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
			    creditBillTmpService.setSourcetable("BMS_SA_SETTLE_DTL");
				creditBillTmpService.setSourceid(sasettledtlid);
				creditBillTmpService.delete(conn);

				//删除销售结算细单临时表中的记录
				String sql = "delete from bms_sa_settle_dtl_tmp where sasettledtlid = "+sasettledtlid;
				dao.excuteUpdate(sql);

				Long oldsasettledtlid = saleSetRepDtl.getOldsasettledtlid();
				if(oldsasettledtlid != null){
				    // Resetting adjstflag to 0 lets the original line pass confirm's check again;
				    // lines skipped as invalid keep their temp row.
				    sql = "update bms_sa_settle_dtl set adjstflag = 0 where sasettledtlid ="+oldsasettledtlid;
					dao.excuteUpdate(sql);
				}
			}

			//删除应收单据跟业务凭证的数据
			delcerttmp(sasettleid, "BMS_SA_SETTLE_DOC", 3L, 3L);
		} catch (EOTException e) {
			// Only EOTException is caught here, so any other exception leaves the method unchanged
			// and is not logged.
			e.printStackTrace();
			logger.error(e.getMessage());
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("回退确定失败");
			}
		}
		return saleSetRep;
	}
}
