/*
 * Guards and changes the usestatus lifecycle of InvComDtl rows, using the DAO bean invComDtlDao.
 * checkCanSave overrides a PubService hook and throws unless the stored record is in state 0 and
 * its wf_status is null or 3. start and stop each lock the row with SELECT ... FOR UPDATE, reload
 * it, switch usestatus, stamp the modifier and time, and update the row. Because the class is
 * @Transactional, the row lock holds until the transaction ends.
 */
package com.meldavan.scm.pub.base.invnocomdtl.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.invnocomdtl.domain.InvComDtl;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 块号表
 */
@Service(value="invComDtlService")
@Transactional
public class InvComDtlService extends PubService{
	Logger logger = Logger.getLogger(InvComDtlService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("invComDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof InvComDtl) {
			InvComDtl saCustomerinfodoc = (InvComDtl) dbEntity;

			Long usestatus = saCustomerinfodoc.getUsestatus();
			// usestatus must be non-null at this point; only 0, the temporary state, lets the save
			// continue.
			if (!usestatus.equals(0L)) {
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = saCustomerinfodoc.getWf_status();
			// A null wf_status passes; otherwise only 3 is accepted, so a value of 1 throws while
			// 3 lets the save go on.
			if (!ObjectHelper.isNULL(wf_status) && !wf_status.equals(3L)) {
				throw new EOTException("已经送审，不能对其修改");
			}
		}

	}

	public InvComDtl start(InvComDtl invComDtl) throws Exception {
		Long id = invComDtl.getInvnocomdtlid();
		// 锁数据表
		String sql = "select * from BMS_INVNO_COMPANY_dtl where invnocomdtlid=" + id + " for update ";
		// Locks the row before reading it, so two concurrent start calls on the same id run one
		// after the other; the second one sees usestatus already 1 and throws.
		getDao().executeSelect(sql);
		// 把数据查出来
		invComDtl = (InvComDtl) getDao().findByPK(InvComDtl.class, "invnocomdtlid", id);

		Long dbstate = invComDtl.getUsestatus();
		if (dbstate.longValue() == 1) {
			throw new EOTException("此条数据已经是正式状态");
		} else if (dbstate.longValue() == 0 || dbstate.longValue() == -1) {
			invComDtl.setUsestatus(1L);// 修改为正式状态
			invComDtl.setModdate(getServerDate());
			invComDtl.setModmanid(getErpServerUser().getEmployeeId());
		}
		getDao().update(invComDtl);
		return invComDtl;
	}

	public InvComDtl stop(InvComDtl invComDtl) throws Exception {
		Long id = invComDtl.getInvnocomdtlid();
		// 锁数据表
		String sql = "select * from BMS_INVNO_COMPANY_dtl where invnocomdtlid=" + id + " for update ";
		getDao().executeSelect(sql);
		// 把数据查出来
		invComDtl = (InvComDtl) getDao().findByPK(InvComDtl.class, "invnocomdtlid", id);

		Long dbstate = invComDtl.getUsestatus();
		// Only state 1 may move to -1; 0 and -1 both throw.
		if (dbstate.longValue() == 1) {
			invComDtl.setUsestatus(-1L);// 修改为禁用状态
			invComDtl.setModdate(getServerDate());
			invComDtl.setModmanid(getErpServerUser().getEmployeeId());
		} else {
			throw new EOTException("非正式状态不允许回退");
		}
		getDao().update(invComDtl);
		return invComDtl;
	}

}
