/*
 * Voids one payment detail line and reverses its effects in the linked tables, all within one
 * Spring transaction. invalid locks the payment header and then the detail row, and it checks the
 * header status and voucher temp rows. It finds the settlement detail through SetPayRelation, then
 * marks the line void and sets its quantity and amounts to zero. After that it removes the
 * settle-pay link and voucher temp rows and recomputes the settlement detail's paid totals. It
 * also refreshes the purchase detail's total paid through updateTotalPayMoney and recomputes the
 * header's line count and totals. Only EOTException messages reach the caller unchanged.
 */
package com.meldavan.scm.su.base.supropay.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.SuProPayUsestatus;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.order.setpayrelation.domain.SetPayRelation;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.susetdtltmp.domain.SuSetDtlTmp;
import com.meldavan.scm.su.order.susetrelation.domain.SuSetRelation;
import com.meldavan.scm.su.service.SuService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 付款细单业务逻辑实现
 */
@Service("suProPayDtlService")
@Transactional
public class SuProPayDtlService extends SuService
{
	Logger logger = Logger.getLogger(SuProPayDtlService.class);

	/**
	 * DAO实例
	 */
	private EOTDao dao;

	public EOTDao getDao()
	{
		return dao;
	}

	/**
	 * Injected bean suProPayDtlDao; invalid reaches it through getDao() while updateTotalPayMoney
	 * uses the field directly, so both work on the same instance.
	 */
	@Autowired
	@Qualifier("suProPayDtlDao")
	public void setDao(EOTDao dao)
	{
		this.dao = dao;
	}

	/**
	 * 作废
	 * 
	 * @throws Exception
	 */
	public SuProPayDtl invalid(SuProPayDtl suProPayDtl) throws Exception
	{
		try
		{
			String sql = "";
			SuProPay suProPay = (SuProPay) getDao().findByPK(SuProPay.class, "payid", suProPayDtl.getPayid());

			Long paydtlid = suProPayDtl.getPaydtlid();// 付款细单id
			Long payid = suProPay.getPayid();
			String hql = "";

			// Re-reads the header with a row lock, so concurrent voids on lines of the same
			// payment take turns on it; the header counts and totals written at the end rely on
			// this.
			suProPay = (SuProPay) getDao().findByPKWithLock(SuProPay.class, "payid", payid);
			if (suProPay == null)
				throw new EOTException("ID为" + payid + "的付款单没有找到！");

			// usestatus and paytype come from the locked header and drive every later branch;
			// usestatus must be non-null for the equals calls to work.
			Long usestatus = suProPay.getUsestatus();
			Long paytype = suProPay.getPaytype();
			if (usestatus.equals(SuProPayUsestatus.INVALID))
				throw new EOTException("ID" + payid + "为的付款单已经作废！");

			// 若是正式单据，则校验是否已经记了账
			Map params = new HashMap();
			// Only FORMAL headers are checked against header voucher temp rows, and paytype 3
			// selects acctype 7 while the others select acctype 6.
			if (usestatus.equals(SuProPayUsestatus.FORMAL))
			{
				if (paytype.equals(3L))
				{
					hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_PAY_DOC' and cert.certtype = 2 and cert.acctype = 7";
					params = new HashMap();
					params.put("sourceid", payid);
					getDao().executeHqlSelectWithLock(hql, params, "cert");
				} else
				{
					hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_PAY_DOC' and cert.certtype = 2 and cert.acctype = 6";
					params = new HashMap();
					params.put("sourceid", payid);
					List certList = getDao().executeHqlSelectWithLock(hql, params, "cert");
					if (certList == null || certList.size() <= 0)
						throw new EOTException("ID" + payid + "为的付款单已记应付账，不能作废！");

				}

			}

			// Locks the detail row by paydtlid; from here suProPayDtl is the persisted row, and it
			// is what the method returns.
			suProPayDtl = (SuProPayDtl) getDao().findByPKWithLock(SuProPayDtl.class, "paydtlid", paydtlid);
			if (suProPayDtl == null)
				throw new EOTException("ID为" + paydtlid + "的付款细单没有找到！");
			Long invalidflag = suProPayDtl.getInvalidflag();

			// A null invalidflag counts as not yet voided; only the value 1 blocks the void.
			if (!(invalidflag == null) && invalidflag.equals(1L))
				throw new EOTException("ID为" + paydtlid + "的付款细单已经作废！");

			if (usestatus.equals(SuProPayUsestatus.FORMAL) && paytype.equals(3L))
			{
				hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_PAY_DTL' and cert.certtype = 2 and cert.acctype = 7";
				params = new HashMap();
				params.put("sourceid", paydtlid);
				List certList = getDao().executeHqlSelectWithLock(hql, params, "cert");
				if (certList == null && certList.size() <= 0)
					throw new EOTException("ID" + paydtlid + "为的付款细单已记预付账，不能作废！");

				hql = "from CertDtlTmp as cert where cert.sourceid=:sourceid and cert.sourcetable = 'BMS_PAY_DTL' and cert.certtype = 2 and cert.acctype = 6";
				params = new HashMap();
				params.put("sourceid", paydtlid);
				List certList2 = getDao().executeHqlSelectWithLock(hql, params, "cert");
				if (certList2 == null && certList2.size() <= 0)
					throw new EOTException("ID" + paydtlid + "为的付款细单已记应付账，不能作废！");
			}

			// 检查付款细单是否跟结算明细建立了关系
			hql = "from SetPayRelation as set2pay where set2pay.paydtlid=:paydtlid";
			params = new HashMap();
			params.put("paydtlid", paydtlid);

			// Only the first SetPayRelation row is used to find the settlement detail that gets
			// recalculated.
			List set2payList = getDao().executeHqlSelectWithLock(hql, params, "set2pay");
			if (set2payList == null || set2payList.size() <= 0)
				throw new EOTException("ID为" + paydtlid + "的付款细单没有找到对应关系！");

			SetPayRelation setPayRelation = (SetPayRelation) set2payList.get(0);

			Long susetdtlid = setPayRelation.getSusetdtlid();// 查询出结算细单id

			SuProSetmentDtl suProSetmentDtl = (SuProSetmentDtl) getDao().findByPKWithLock(SuProSetmentDtl.class,
					"susetdtlid", susetdtlid);

			if (suProSetmentDtl == null)
				throw new EOTException("ID为" + paydtlid + "的付款细单没有找到对应结算单！");

			// The voided line keeps its row, but its quantity, unit price and line total become
			// zero alongside invalidflag 1.
			suProPayDtl.setInvalidflag(1L);
			suProPayDtl.setInvalidMan(getErpServerUser());
			suProPayDtl.setInvalidmanid(getErpServerUser().getEmployeeId());
			suProPayDtl.setInvaliddate(getDao().getServerSysDate());
			suProPayDtl.setGoodsqty(BigDecimal.ZERO);
			suProPayDtl.setUnitprice(BigDecimal.ZERO);
			suProPayDtl.setTotal_line(BigDecimal.ZERO);
			getDao().update(suProPayDtl);

			// The same void fields are also written by native SQL, here with invaliddate taken
			// from the database sysdate.
			sql = "update bms_pay_dtl set invalidflag = 1,invalidmanid =:invalidmanid,invaliddate = sysdate,"
					+ "goodsqty = 0,unitprice =0,total_line = 0 where paydtlid =:paydtlid";
			params = new HashMap();
			params.put("invalidmanid", getErpServerUser().getEmployeeId());
			params.put("paydtlid", paydtlid);
			getDao().executeUpdate(sql, params);

			// 若是正式单据，则删除各种中间表（凭证临时表）
			if (usestatus.equals(SuProPayUsestatus.FORMAL) && paytype.equals(3L))
			{
				// Removes the detail's voucher temp rows for both acctype 7 and 6, the same pair
				// checked earlier for formal paytype 3 headers.
				delcerttmp(paydtlid, "BMS_PAY_DTL", 2L, 7L);
				delcerttmp(paydtlid, "BMS_PAY_DTL", 2L, 6L);
			}
			// The link must be deleted before the next update, because that update's sums read the
			// remaining bms_settle_pay rows.
			sql = "delete from bms_settle_pay where paydtlid = :paydtlid";
			params = new HashMap();
			params.put("paydtlid", paydtlid);
			getDao().executeDelete(sql, params);
			// Recomputes paid quantity and money from the links that are left and resets
			// payfinflag and payfindate. Example: remaining links with goodsqty 10 and 4 give
			// payaccqty 14. With no links left, both sums are null.
			sql = "update bms_su_set_dtl set (payfinflag,payaccqty,payaccmoney,payfindate)"
					+ " = (select 0,sum(goodsqty),sum(total_line),null from bms_settle_pay where "
					+ "susetdtlid =:susetdtlid) where susetdtlid =:susetdtlid";
			params = new HashMap();
			params.put("susetdtlid", susetdtlid);
			getDao().executeUpdate(sql, params);

			hql = "from SuSetDtlTmp as tmp where tmp.susetdtlid=:susetdtlid";
			params = new HashMap();
			params.put("susetdtlid", susetdtlid);
			List tmplist = getDao().executeHqlSelect(hql, params);
			// Makes sure a SuSetDtlTmp row exists for the settlement detail, saving one with only
			// susetdtlid set; an existing row is left unchanged.
			if (tmplist == null || tmplist.size() <= 0)
			{
				SuSetDtlTmp suSetDtlTmp = new SuSetDtlTmp();
				suSetDtlTmp.setSusetdtlid(susetdtlid);
				getDao().save(suSetDtlTmp);
			}

			SuProSetment suProSetment = (SuProSetment) getDao().findByPK(SuProSetment.class, "susetdocid",
					suProSetmentDtl.getSusetdocid());
			// A null initflag is treated as 0, so only settlements flagged 1 skip the
			// purchase-detail refresh.
			Long initflag = suProSetment.getInitflag() == null ? 0L : suProSetment.getInitflag().longValue();
			if (!initflag.equals(1L))
			{

				hql = "from SuSetRelation as su2set where su2set.susetdtlid=:susetdtlid";
				params = new HashMap();
				params.put("susetdtlid", susetdtlid);
				List<SuSetRelation> su2setList = getDao().executeHqlSelect(hql, params);
				if (su2setList == null || su2setList.size() <= 0)
					throw new EOTException("ID为 " + susetdtlid + "的结算细单没有找到对应的采购细单");

				// The first SuSetRelation row identifies the purchase detail whose running paid
				// total is refreshed.
				SuSetRelation suSetRelation = (SuSetRelation) su2setList.get(0);
				SuDtl suDtl = (SuDtl) getDao().findByPK(SuDtl.class, "sudocdtlid", suSetRelation.getSudocdtlid());
				updateTotalPayMoney(suDtl);

			}

			// 更新主单行数、行金额
			sql = "select count(paydtlid) cnt from bms_pay_dtl where payid =:payid and nvl(invalidflag,0) = 0";
			params = new HashMap();
			params.put("payid", payid);
			List<Map> countlist = getDao().executeSelect(sql, params);

			// The count is read under the key CNT and converted through its string form, so
			// whatever numeric type comes back parses to Long.
			Long cnt = Long.parseLong(getMapValue(countlist.get(0), "CNT") + "");
			if (cnt.equals(0L))
			{
				// With no lines left, paytype 3 sets total_lines to the negated sum of total_out
				// from usestatus 1 headers whose oldprepayid is this payment. Other paytypes reset
				// the header to usestatus 0 with zero totals.
				if (paytype.equals(3L))
				{
					sql = "update bms_pay_doc set dtl_lines = 0,total_lines = (select sum(-1*b.total_out) from bms_pay_doc b where b.oldprepayid=bms_pay_doc.payid and b.usestatus=1) where payid =:payid";
					// params still holds only payid from the count query, and every header update
					// below reuses it.
					getDao().executeUpdate(sql, params);
				} else
				{
					sql = "update bms_pay_doc set usestatus = 0,dtl_lines = 0,total_lines = 0,total_out = 0 where "
							+ "payid = :payid";
					getDao().executeUpdate(sql, params);
					if (usestatus.equals(SuProPayUsestatus.FORMAL))
						delcerttmp(payid, "BMS_PAY_DOC", 2L, 6L);

				}

				Long notesid = suProPay.getNotesid();
				if (notesid != null)
				{
					// Runs only when a linked notes id exists and the payment has no remaining
					// lines.
					updateNotes(notesid, null, 0L);
				}
			} else
			{
				// Example: if lines of 100 and 50 remain after a 30 line is voided, dtl_lines
				// becomes 2 and total_lines 150. For paytypes other than 3, total_out then becomes
				// 150 minus payexmoney, with a null payexmoney counted as 0.
				sql = "update bms_pay_doc set (dtl_lines,total_lines) = (select count(*),sum(total_line) from "
						+ "bms_pay_dtl where payid =:payid and nvl(invalidflag,0) = 0) where payid =:payid";
				getDao().executeUpdate(sql, params);
				if (!paytype.equals(3L))
					sql = "update bms_pay_doc set total_out = total_lines - nvl(payexmoney,0) where payid =:payid";
				else
					sql = "update bms_pay_doc set total_lines = total_lines +(select nvl(sum(-1*nvl(b.total_out,0)),0) from bms_pay_doc b "
							+ " where b.oldprepayid=bms_pay_doc.payid and b.usestatus=1) where payid =:payid";
				getDao().executeUpdate(sql, params);
			}

			return suProPayDtl;
		} catch (Exception e)
		{
			e.printStackTrace();
			logger.error(e.getMessage());
			// EOTException is rethrown as is, while any other exception is logged and replaced by
			// a generic message, so the original cause is not passed on.
			if (e instanceof EOTException)
			{
				throw e;
			} else
			{
				throw new EOTException("作废失败");
			}
		}
	}

	/**
	 * 更新对应采购细单累计付款金额
	 * 
	 * @param suDtl
	 * @throws Exception
	 */
	private void updateTotalPayMoney(SuDtl suDtl) throws Exception
	{

		try
		{
			// Sums total_line over all settle-pay links reached from the purchase detail through
			// bms_sup_settle; nvl yields 0 when there are none.
			String sql = "select nvl(sum(b.total_line),0) as totalpayMoney from bms_sup_settle a,bms_settle_pay b where a.sudocdtlid =:sudocdtlid and a.susetdtlid = b.susetdtlid";
			Map params = new HashMap();
			params.put("sudocdtlid", suDtl.getSudocdtlid());
			List<Map> dbList = dao.executeSelect(sql, params);
			if (!ObjectHelper.isNULL(dbList))
			{
				BigDecimal totalpayMoney = BigDecimal.ZERO;
				Object mapValue = getMapValue(dbList.get(0), "totalpayMoney");
				if (!ObjectHelper.isNULL(mapValue))
				{
					// The cast expects the driver to return the sum as BigDecimal; a null or empty
					// result leaves the purchase detail unchanged.
					totalpayMoney = (BigDecimal) mapValue;
					suDtl.setTotalpaymoney(totalpayMoney);
					dao.update(suDtl);
				}
			}
		} catch (Exception e)
		{
			// Any failure here, including the update, becomes an EOTException, which invalid
			// passes on to its caller unchanged.
			logger.error(e);
			throw new EOTException("更新对应采购细单累计付款金额时发生错误！");
		}

	}
}
