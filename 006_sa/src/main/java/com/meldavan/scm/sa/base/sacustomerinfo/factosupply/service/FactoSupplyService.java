/*
 * Moves factory-to-supply records between a temporary state (usestatus 0) and a formal state (1)
 * on the server, and guards saves against edits outside the temporary state. confirm and unconfirm
 * take only the seqid from the client object and re-read the stored row before checking its state,
 * so the decision rests on the database value and not on a possibly stale client copy. unconfirm
 * first runs a locking select on PUB_FACTORY_TO_SUPPLY, which holds the row until the class-level
 * transaction commits the update. All reads and writes go through the injected dao.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.factosupply.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sacustomerinfo.factosupply.domain.FactoSupply;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.service.SaCustomerinfodocService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("factoSupplyService")
@Transactional
public class FactoSupplyService extends PubService {
	Logger log = Logger.getLogger(SaCustomerinfodocService.class);
	/**
	 * Injected by Spring under the factoSupplyDao qualifier; every query and update in this
	 * service goes through getDao().
	 */
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("factoSupplyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Overrides the base save check: inside the type test, saving is refused unless usestatus is
	 * 0, and a set wf_status must equal 3. For example, usestatus 0 with wf_status 3 passes, while
	 * wf_status 1 throws.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {

		if( ((Object)dbEntity) instanceof LpSuhighprice )
		{
			FactoSupply saCustomerinfodoc = (FactoSupply)dbEntity ;
			Long usestatus = saCustomerinfodoc.getUsestatus() ;
			Long createmanid = saCustomerinfodoc.getInputmanid();
			//供应商追加编码状态为临时时作详细修改、
			if (!usestatus.equals(0L) )
			{
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = saCustomerinfodoc.getWf_status();
			if(!com.meldavan.platform.util.ObjectHelper.isNULL(wf_status)){
				//若提交了审核，则不能修改
				if(!wf_status.equals(3L)){
					throw new EOTException("已经送审，不能对其修改");
				}
			}
		}
	}

	/**
	 * Only a row stored in state 0 is promoted to state 1 and stamped with the server date and the
	 * confirming employee; a row already in state 1 is refused with an exception.
	 */
	public FactoSupply confirm(FactoSupply saCustomerinfodoc) throws Exception
	{
		Long id = saCustomerinfodoc.getSeqid();
		String sql = "select * from PUB_FACTORY_TO_SUPPLY where seqid=" + id;
		getDao().executeSelect(sql);
		// Reloading replaces the argument, so any client-side field edits are ignored and only
		// seqid is used.
		saCustomerinfodoc = (FactoSupply) getDao()
				.findByPK(FactoSupply.class,"seqid", id);
		Long dbstate = saCustomerinfodoc.getUsestatus();
		//正式状态
		if (dbstate.longValue() == 1L)
		{
			throw new EOTException("此条数据已经是正式状态");
		}
		//临时状态
		else if (dbstate.longValue() == 0L)
		{
			//临时状态变为正式状态
			saCustomerinfodoc.setUsestatus(1L);
			saCustomerinfodoc.setConfirmdate(getServerDate());
			saCustomerinfodoc.setConfirmmanid(getErpServerUser().getEmployeeId());
		}
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}
	
	// 回退，仅正式状态可回退为临时状态(0)
		public FactoSupply unconfirm(FactoSupply saCustomerinfodoc) throws Exception
		{
			Long id = saCustomerinfodoc.getSeqid();
			// The for update clause locks the row until the transaction ends, so two concurrent
			// rollbacks of the same record run one after the other.
			String sql = "select * from PUB_FACTORY_TO_SUPPLY where seqid=" + id
					+ " for update ";
			getDao().executeSelect(sql);
			saCustomerinfodoc = (FactoSupply) getDao().findByPK(
					FactoSupply.class, "seqid", id);
			Long dbstate = saCustomerinfodoc.getUsestatus();
			//取消确认只能操作确认状态的供应商追加编码
			if (dbstate.longValue() != 1L)
			{
				throw new EOTException("非正式状态不允许回退");
			}
			saCustomerinfodoc.setUsestatus(0L);
			// Confirming person and date are cleared so that a later confirm stamps them again.
			saCustomerinfodoc.setConfirmmanid(null);
			saCustomerinfodoc.setConfirmdate(null);
			getDao().update(saCustomerinfodoc);
			return saCustomerinfodoc;
		}
}
