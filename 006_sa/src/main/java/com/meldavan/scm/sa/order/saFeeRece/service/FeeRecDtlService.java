/*
 * Voids one receipt detail, then rebuilds the two totals that depend on it: the used amount of the
 * rebate result the detail draws on, and the receivable total of the receipt that owns it. Each
 * total is rebuilt by summing the money of every detail with the same parent id that is not status
 * 2, rather than by subtracting one amount. So a total that had drifted is also put right. The
 * whole method runs in one Spring transaction that begins by locking the detail row.
 */
package com.meldavan.scm.sa.order.saFeeRece.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.sa.order.saFeeRece.domain.FeeRecDtl;
import com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece;
import com.meldavan.scm.sa.order.saFeeResult.domain.SaFeeResult;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("feeRecDtlService")
@Transactional
public class FeeRecDtlService extends AbstractEOTService
{


    Logger logger = Logger.getLogger(FeeRecDtlService.class);

	public EOTDao getDao()
	{
		return dao;
	}

	private EOTDao dao;
	@Autowired
	@Qualifier("feeRecDtlDao")
	public void setDao(EOTDao dao)
	{
		this.dao = dao;
	}
	
	
	/**
	 * 将销售收款金额作废
	 */
	public FeeRecDtl invalid(FeeRecDtl feeRecDtl) throws Exception
	{
		Long id = feeRecDtl.getReceivedtlid();		
		// SELECT ... FOR UPDATE holds a lock on the detail row until the transaction ends, so two
		// voids of the same detail run one after the other.
		String sql = new StringBuilder(" select * from BMS_SA_FEE_REC_DTL where receivedtlid = ").append(id)
				.append(" for update").toString();
		dao.executeSelect(sql);

		// Status 2 is what both summing loops below skip.
		feeRecDtl.setUsestatus(2l);//1.临时2.作废
		dao.update(feeRecDtl);
		// Reloads the detail after the update, so resultid, receiveid and money are read from the
		// stored row rather than from the caller's object.
		feeRecDtl = (FeeRecDtl)dao.findByPK(FeeRecDtl.class, "receivedtlid", id);

		//重新计算返点单的已使用金额
		Long resultid = feeRecDtl.getResultid();
		BigDecimal money = feeRecDtl.getMoney();
		SaFeeResult saFeeResult = (SaFeeResult)dao.findByPK(SaFeeResult.class, "resultid", resultid);
		BigDecimal usedtotal = saFeeResult.getUsedtotal()==null?BigDecimal.ZERO:saFeeResult.getUsedtotal();
		List dtllist = dao.findByProperty(FeeRecDtl.class, "resultid", resultid);
		BigDecimal recedtotal = BigDecimal.ZERO;
		// Example: details of 100 (status 1), 50 (status 2) and 30 (status 1) give a usedtotal of
		// 130. The detail voided above is now status 2, so it drops out.
		for(int i=0;i<dtllist.size();i++) {
			FeeRecDtl ifeeRecDtl = (FeeRecDtl)dtllist.get(i);
			Long usestatus = ifeeRecDtl.getUsestatus();
			if(!(usestatus == 2)) {
				BigDecimal imoney = ifeeRecDtl.getMoney();
				recedtotal = recedtotal.add(imoney);
			}
		}
		saFeeResult.setUsedtotal(recedtotal);
		dao.update(saFeeResult);

		SaFeeRece saFeeRece=null;
		//重新计算收款单的应收款项
		Long receiveid = feeRecDtl.getReceiveid();
		List<FeeRecDtl> list = dao.findByProperty(FeeRecDtl.class, "receiveid", receiveid);
		BigDecimal total = BigDecimal.ZERO;
		for(int i=0;i<list.size();i++) {
			FeeRecDtl ifeeSetInRec = (FeeRecDtl)list.get(i);
			Long usestatus = ifeeSetInRec.getUsestatus();
			if(!(usestatus == 2)) {
				BigDecimal imoney = ifeeSetInRec.getMoney();
				total = total.add(imoney);
			}
		}
		saFeeRece=(SaFeeRece)dao.findByPK(SaFeeRece.class, "receiveid", receiveid);
		// The receivable total is overwritten with the fresh sum. Example: details of 60 and 25
		// give 85, or 60 once the 25 is voided.
		saFeeRece.setShouldtotal(total);
		dao.update(saFeeRece);

		return feeRecDtl;
	}
}
