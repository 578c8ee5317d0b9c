/*
 * Keeps collection documents (LpMoneydoc headers with LpMoneydtl lines) consistent with their
 * source records and handles confirmation status. After a detail line is saved, afterSaveEntity
 * re-sums every line that points at the same source under the same backtype. It writes that total
 * into either a ZyLppay or a ZyLpsales record. After a header is saved, it recomputes the header's
 * three totals from its own lines. confirm and unconfirm switch usestatus between 0 and 1, always
 * on a copy re-read from the DAO rather than on the object passed in.
 */
package com.meldavan.scm.pub.lp.lpmoney.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydtl;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.lp.zylp.domain.ZyLppay;
import com.meldavan.scm.pub.lp.zylpsales.domain.ZyLpsales;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lpMoneydocService")
@Transactional
public class LpMoneydocService extends PubService {
	Logger logger = Logger.getLogger(LpMoneydocService.class);
	/**
	 * Injected by setDao with the lpMoneydocDao bean; every method reaches it through getDao.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("lpMoneydocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if (dbEntity instanceof LpMoneydoc) {
			LpMoneydoc cuhighprice = (LpMoneydoc) dbEntity;
			Long usestatus = cuhighprice.getUsestatus();
			if (!usestatus.equals(0L)) {
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			Long wf_status = cuhighprice.getWf_status();
			// A null workflow status passes this check; any non-null value other than 3 rejects
			// the save.
			if (!ObjectHelper.isNULL(wf_status)&&!wf_status.equals(3L)) {
				throw new EOTException("已经送审，不能对其修改");
			}
		}
	}
	/**
	 * 更新每条明细的已回款金额
	 * 更新总金额
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// Runs after a detail line is stored, so the query below already sees this line's current
		// backtotal.
		if (entity instanceof LpMoneydtl){
			LpMoneydtl lpMoneydtl=(LpMoneydtl) entity;
			Long docid=lpMoneydtl.getDocid();
			LpMoneydoc lpMoneydoc=(LpMoneydoc) dao.findByPK(LpMoneydoc.class, "docid", docid);
			Long sourcetype=lpMoneydoc.getBacktype();
			Long sourceid=lpMoneydtl.getSourceid();
			BigDecimal backmoney=BigDecimal.ZERO;
			// Sums backtotal over all documents, not only this one, for lines with this sourceid
			// whose header has the same backtype; for example, lines of 100 and 50 give a used
			// total of 150.
			String sql=" select dtl.* from lp_zy_moneydtl dtl,lp_zy_moneydoc doc "
					+ " where dtl.docid=doc.docid and dtl.sourceid="+sourceid+" and doc.backtype="+sourcetype;
			
			List<Map> executeSelect =getDao().executeSelect(sql);
			// With no matching rows the total stays zero, so the source record is reset to 0.
			if (executeSelect!=null&&executeSelect.size()>0){
				for (Map map:executeSelect) {
					backmoney=backmoney.add(new BigDecimal(map.get("backtotal").toString()));
				}
			}
			// Backtype 1 updates the ZyLppay keyed by lppayid; any other backtype updates the
			// ZyLpsales found through its lppayid property, setting usebacktotal_line instead.
			if (sourcetype.equals(1L)){
				ZyLppay zyLppay=(ZyLppay) getDao().findByPK(ZyLppay.class, "lppayid", sourceid);
				zyLppay.setUsebacktotal(backmoney);
				getDao().update(zyLppay);
			}else {
				ZyLpsales zyLpsales=(ZyLpsales) getDao().findByPK(ZyLpsales.class, "lppayid", sourceid);
				zyLpsales.setUsebacktotal_line(backmoney);
				getDao().update(zyLpsales);
			}
		}
		
		if (entity instanceof LpMoneydoc) {
			// Deleted headers are skipped; only inserted or updated headers get their totals
			// rewritten.
			if (entity.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
				LpMoneydoc lpMoneydoc = (LpMoneydoc) entity;
				List<LpMoneydtl> dtlList = getDao().findByProperty(LpMoneydtl.class, "docid", lpMoneydoc.getDocid());
				BigDecimal temp = BigDecimal.ZERO;
				BigDecimal temp_cy = BigDecimal.ZERO;
				BigDecimal temp_sj = BigDecimal.ZERO;
				// Null amounts count as zero; lines of 10 and null give total 10.
				for (LpMoneydtl lpMoneydtl : dtlList) {
					BigDecimal backtotal = lpMoneydtl.getBacktotal() == null ? BigDecimal.ZERO : lpMoneydtl.getBacktotal();
					BigDecimal backtotal_cy = lpMoneydtl.getBacktotal_cy() == null ? BigDecimal.ZERO : lpMoneydtl.getBacktotal_cy();
					BigDecimal backtotal_sj = lpMoneydtl.getBacktotal_sj() == null ? BigDecimal.ZERO : lpMoneydtl.getBacktotal_sj();
					temp = temp.add(backtotal);
					temp_cy = temp_cy.add(backtotal_cy);
					temp_sj = temp_sj.add(backtotal_sj);
				}
				lpMoneydoc.setTotal(temp);
				lpMoneydoc.setTotal_cy(temp_cy);
				lpMoneydoc.setTotal_sj(temp_sj);
				getDao().update(lpMoneydoc);
			} 
		} 

		// The parent hook runs only after both recalculations and their updates.
		super.afterSaveEntity(entity);
	}
	public LpMoneydoc confirm(LpMoneydoc lpMoneydoc) throws Exception {
		Long id = lpMoneydoc.getDocid();

		String sql = "select * from lp_zy_moneydoc where docid=" + id ;
		getDao().executeSelect(sql);

		// State is taken from this reload; the select above returns nothing that is used.
		lpMoneydoc = (LpMoneydoc) getDao().findByPK(LpMoneydoc.class, "docid", id);

		Long dbstate = lpMoneydoc.getUsestatus();
		// Status 1 is rejected and status 0 is confirmed with the server date and the current
		// employee. Any other status falls through and is saved unchanged.
		if (dbstate.longValue() == 1L) {
			throw new EOTException("此条数据已经是正式状态");
		} else if (dbstate.longValue() == 0L) {
			lpMoneydoc.setUsestatus(1L);
			lpMoneydoc.setConfirmdate(getServerDate());
			lpMoneydoc.setConfirmmanid(getErpServerUser().getEmployeeId());

		}
		getDao().update(lpMoneydoc);
		return lpMoneydoc;
	}
	public LpMoneydoc unconfirm(LpMoneydoc lpMoneydoc) throws Exception {
		Long id = lpMoneydoc.getDocid();
		// FOR UPDATE locks the header row for this transaction, so concurrent status changes on
		// the same document wait for it.
		String sql = "select * from lp_zy_moneydoc where docid=" + id + " for update ";
		getDao().executeSelect(sql);
		lpMoneydoc = (LpMoneydoc) getDao().findByPK(LpMoneydoc.class, "docid", id);
		Long dbstate = lpMoneydoc.getUsestatus();
		// Rollback is refused while any lp_zy_sales row has lppayid equal to this docid; the
		// message names the first such row's lpsalesid.
		String sql2 = "select * from lp_zy_sales where lppayid="+id ;
		List<Map> excuteSelect = getDao().executeSelect(sql2);
		if (excuteSelect.size()>0){
			EOTMap map=(EOTMap) excuteSelect.get(0);
			Long lpsalesid=map.getLong("lpsalesid");
			throw new EOTException("付款ID"+id+"已被销售ID【"+lpsalesid+"】的单据使用");
		}
		// Only a confirmed document (status 1) can go back to 0, and its confirm date and employee
		// are cleared.
		if (dbstate.longValue() == 1L) {
			lpMoneydoc.setUsestatus(0L);
			lpMoneydoc.setConfirmdate(null);
			lpMoneydoc.setConfirmmanid(null);
		} else {
			throw new EOTException("非正式状态不允许回退");
		}
		getDao().update(lpMoneydoc);
		return lpMoneydoc;
	}
}
