/*
 * Runs month-end settlement for one accounting period (usemm) of one entryid, and also rebuilds
 * stock quantity tables. settleAccount calls the steps in a fixed order: ledger sums, then ledger
 * balances, then stock in/out sums, then stock balances, then cleanup, then storage quantity sums
 * and balances, and finally it moves the period to status 3. Each balance step needs the sums
 * built just before it and the previous period found by getPriorusemm. Each step deletes its own
 * rows for the period first, so running it again replaces rows instead of adding duplicates.
 * unSettleAccount moves a settled period back to status 1 and deletes its balances, while
 * calcStqty rebuilds current stock from transaction detail without regard to periods.
 */
package com.meldavan.scm.pub.base.settleaccountmonth.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Public methods run inside a Spring-managed transaction. The calls settleAccount makes to its own
 * methods go through this instance rather than the proxy, so they share the caller's transaction.
 */
@Service("settleAccountMonthService")
@Transactional
public class SettleAccountMonthService extends PubService {
	/**
	 * DAO injected by setDao under the "settleAccountMonthDao" qualifier; every query in this
	 * class goes through getDao() to reach it.
	 */
	private EOTDao dao;

	/**
	 * Overrides the PubService accessor so that inherited code uses the same injected DAO.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("settleAccountMonthDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory
			.getLogger(SettleAccountMonthService.class);

	/**
	 * 结帐：借贷合计、借贷余额、账簿的合计、余额、当前月的库存合计、当前月的库存余额 用usemm 结帐月份 come from usestatus 结帐状态 0
	 * 未开启 1使用状态 2 封帐状态 3结帐状态
	 **/
	public void settleAccount(String usemm, String entryid) throws Exception {
		// 重计借贷合计
		recalcAccsum(usemm, entryid);
		// 计算本月的借贷余额
		calcAccRem(usemm, entryid);
		// 把所有库存的进出记录汇总
		this.reCalcSksum(usemm, entryid);
		// 计算本月的库存余额：月初余额+进货-退货=本月盘存
		calcSkRem(usemm, entryid);
		// 删除remqty=remmoney=null的数据
		deleteSkrem();
		// 计算库存合计
		calcStsumqty(usemm, "", "", entryid);
		// 计算库存余额
		calcStremqty(usemm, "", "", entryid);
		// Locks the period row with NOWAIT, so under Oracle a row held by another session makes
		// this select fail at once instead of waiting. The lock is taken after all the
		// recalculation calls above. calcStsumqty has already thrown unless the period was in
		// status 1 when it checked.
		String sql = " select  usestatus from pub_settle_account where usemm=:usemm and entryid=:entryid for update nowait";
		Map params = new HashMap();
		params.put("usemm", usemm);
		params.put("entryid", entryid);
		List<Map> executeSelect = getDao().executeSelect(sql, params);
		// If no period row matches, the method returns without changing the status; the
		// recalculated data written above stays in the transaction.
		if (executeSelect != null && executeSelect.size() != 0) {
			Map map = executeSelect.get(0);
			if (map.get("USESTATUS").equals("3")) {
				// 已经结了
				return;
			}
			// 查询结帐月及其上一结帐月
			sql = "select lastusemm, usestatus,startdate,enddate from pub_settle_account_withlast_v where usemm=:usemm and entryid=:entryid ";
			// Only the emptiness of this view result is used; none of its columns are read. A
			// period with no row in the view keeps its status.
			List<Map> result = this.getDao().executeSelect(sql, params);
			if (result == null || result.size() == 0) {
				return;
			}
			// 更新当前的结帐月状态到3
			sql = "update pub_settle_account set usestatus=3 where usemm=:usemm and entryid=:entryid";
			map = new HashMap();
			map.put("usemm", usemm);
			map.put("entryid", entryid);
			// Status 3 is written last, after every recalculation step above has finished without
			// an exception.
			getDao().executeUpdate(sql, map);
		}

	}

	/**
	 * 重算借贷合计
	 * 
	 * @param usemm
	 * @param entryid
	 * @throws Exception
	 */
	public void recalcAccsum(String usemm, String entryid) throws Exception {
		// 删除所有的当前月的借贷合计
		String sql = "delete bms_acc_sum where usemm=:usemm and accid in (select accid from bms_acc_def where entryid=:entryid)";
		// The delete is limited to accounts of this entryid. The same params map is reused by the
		// insert below, which binds the same usemm and entryid.
		Map params = new HashMap();
		params.put("usemm", usemm);
		params.put("entryid", entryid);
		getDao().executeUpdate(sql, params);
		// 计算所有会计凭证的借贷合计到bms_acc_sum
		StringBuffer sb = new StringBuffer();
		// Inserts one row per account and five auxiliary keys, summing vouchers whose certificate
		// belongs to this month and entryid and has usestatus 2.
		sb.append("insert into bms_acc_sum(seqid,usemm,accid,companyid,goodsid,deptid,\n");
		sb.append("employeeid,sumdebitqty,sumdebitmoney,sumcreditqty,sumcreditmoney)\n");
		// nextval is applied outside the grouped subquery because Oracle does not allow a sequence
		// reference in a SELECT that has GROUP BY.
		sb.append("select bms_acc_sum_seq.nextval,a.* from (\n");
		// nvl stores null auxiliary keys as 0, so calcAccRem can match rows by plain equality. For
		// example, a voucher line with no dept is grouped and stored under deptid 0.
		sb.append("select :usemm,accid,nvl(companyid,0),nvl(goodsid,0),nvl(deptid,0),nvl(employeeid,0),\n");
		sb.append("sum(debitqty),sum(debitmoney),sum(creditqty),sum(creditmoney)\n");
		sb
				.append("from bms_acc_doc where certid in (select certid from bms_cert_doc\n");
		sb
				.append(" where usemm=:usemm and usestatus=2 and entryid=:entryid)\n");
		sb
				.append(" group by accid,nvl(companyid,0),nvl(goodsid,0),nvl(deptid,0),nvl(employeeid,0)\n");
		sb.append(") a\n");
		sql = sb.toString();
		// The number of inserted rows is logged only when it is positive.
		int result = getDao().executeUpdate(sql, params);
		if (result > 0) {
			logger.info("更新了{}条数据", result);
		}

	}

	/**
	 * 根据当前月获取上一个月
	 * 
	 * @param usemm
	 * @return
	 * @throws Exception
	 */
	public String getPriorusemm(String usemm) throws Exception {
		// Reads the year, month and entryid of the given period, steps one month back and finds
		// the period with those values in the same entryid. It returns "0" when either lookup is
		// empty. Callers use "0" as a period that matches no rows, so balances then start from
		// zero.
		String sql = "select useyear,usemonth,entryid from pub_settle_account where usemm=:usemm";
		Map params = new HashMap();
		params.put("usemm", usemm);
		List<Map> result = getDao().executeSelect(sql, params);
		if (result != null && result.size() != 0) {
			Map map = result.get(0);
			int useyear = ((BigDecimal) map.get("USEYEAR")).intValue();
			int usemonth = ((BigDecimal) map.get("USEMONTH")).intValue();
			String entryid = (((BigDecimal) map.get("ENTRYID")).toString());
			// For example, usemonth 7 becomes 6 in the same year, while usemonth 1 becomes 0, so
			// the year goes back by one and the month becomes 12.
			usemonth = usemonth - 1;
			if (usemonth == 0) {
				useyear = useyear - 1;
				usemonth = 12;
			}
			// The query is built by concatenating values from the row read above, so it needs no
			// named parameters and gets an empty map.
			sql = "select usemm from pub_settle_account where entryid="
					+ entryid + " and useyear=" + useyear + " and usemonth="
					+ usemonth;
			params = new HashMap();
			List<Map> list = this.getDao().executeSelect(sql, params);
			if (list == null || list.size() == 0) {
				return "0";
			}
			Map lastMonth = list.get(0);
			return lastMonth.get("USEMM").toString();
		}
		return "0";
	}

	/**
	 * 计算本月的原币余额、本币余额 逻辑： 本月余额=上月余额+本月借贷金额-本月贷借金额
	 * 本月余额=本月借贷金额-本月贷借金额(这时上一个月是新创建的) 条件： accid usemm
	 * 注意只处理在上一个月有余额和本月的借贷合计map中当前月和上个月的accid companyid goodsid deptid employeeid
	 * 其中1到5项称为帐簿的辅助项
	 * 
	 * @param usemm
	 * @param entryid
	 * @throws Exception
	 */
	public void calcAccRem(String usemm, String entryid) throws Exception {
		// The previous period is resolved before anything is deleted. A "0" result makes the
		// carry-forward statements below find nothing and the outer joins add 0.
		String priorusemm = getPriorusemm(usemm);
		// 删除本月如果有
		String sql = "delete bms_acc_rem where usemm=:usemm";
		Map params = new HashMap();
		params.put("usemm", usemm);
		// Removes every balance row of this month, with no entryid condition, before rebuilding.
		getDao().executeUpdate(sql, params);

		// 获取当前账号
		sql = "select accid,acctype from bms_acc_def  where entryid=:entryid";
		params = new HashMap();
		params.put("entryid", entryid);
		List<Map> executeSelect = getDao().executeSelect(sql, params);
		// 没有会计科目则不用计算
		if (executeSelect == null || executeSelect.size() == 0) {
			// An entryid with no accounts returns right after the delete, leaving the month with
			// no balance rows.
			return;
		}
		// 1把remqty有，但sum没有的算上
		String s1 = "insert into bms_acc_rem(seqid,usemm,accid,companyid,goodsid,\n"
				+ "deptid,employeeid,remdebitqty,remdebitmoney,remcreditqty,remcreditmoney)\n"
				+ " select bms_acc_rem_seq.nextval,:usemm,nvl(accid,0),nvl(companyid,0),nvl(goodsid,0),nvl(deptid,0),nvl(employeeid,0),remdebitqty,remdebitmoney,remcreditqty,remcreditmoney from bms_acc_rem \n"
				+ " where usemm=:preusemm and accid=:accid and not exists \n"
				+ " (select 1 from bms_acc_sum where usemm=:usemm and accid=bms_acc_rem.accid and companyid=nvl(bms_acc_rem.companyid,0) and goodsid=nvl(bms_acc_rem.goodsid,0) and deptid=nvl(bms_acc_rem.deptid,0) and employeeid=nvl(bms_acc_rem.employeeid,0)  ) and (nvl(remdebitmoney,0)!=0 or nvl(remcreditmoney,0)!=0 or nvl(remdebitqty,0)!=0 or nvl(remcreditqty,0)!=0)";
		// 2科目类型2、3、4，余额是借方的
		String s2 = "insert into bms_acc_rem(seqid,usemm,accid,companyid,goodsid,deptid,employeeid,remdebitqty,remdebitmoney) select bms_acc_rem_seq.nextval,bms_acc_sum.usemm,\n"
				+ "bms_acc_sum.accid,\n"
				+ "bms_acc_sum.companyid,\n"
				+ "bms_acc_sum.goodsid,\n"
				+ "bms_acc_sum.deptid,\n"
				+ "bms_acc_sum.employeeid,\n"
				+ "nvl(bms_acc_rem.remdebitqty,0)+nvl(bms_acc_sum.sumdebitqty,0)-nvl(bms_acc_sum.sumcreditqty,0),\n"
				+ "nvl(bms_acc_rem.remdebitmoney,0)+nvl(bms_acc_sum.sumdebitmoney,0)-nvl(bms_acc_sum.sumcreditmoney,0)\n"
				+ "from bms_acc_rem,bms_acc_sum where \n"
				+ "bms_acc_sum.usemm=:usemm and bms_acc_sum.accid=:accid \n"
				+ "and bms_acc_rem.usemm(+)=:preusemm\n"
				+ "and bms_acc_rem.accid(+)=bms_acc_sum.accid \n"
				+ "and bms_acc_rem.companyid(+)=bms_acc_sum.companyid \n"
				+ "and bms_acc_rem.goodsid(+)=bms_acc_sum.goodsid \n"
				+ "and bms_acc_rem.deptid(+)=bms_acc_sum.deptid \n"
				+ "and bms_acc_rem.employeeid(+)=bms_acc_sum.employeeid \n"
				+ " and (nvl(bms_acc_rem.remdebitqty,0)+nvl(bms_acc_sum.sumdebitqty,0)-nvl(bms_acc_sum.sumcreditqty,0)!=0 or nvl(bms_acc_rem.remdebitmoney,0)+nvl(bms_acc_sum.sumdebitmoney,0)-nvl(bms_acc_sum.sumcreditmoney,0)!=0)";
		// 3科目类型5、6、7，余额是贷方的
		String s3 = "insert into bms_acc_rem(seqid,usemm,accid,companyid,goodsid,deptid,employeeid,remcreditqty,remcreditmoney) select bms_acc_rem_seq.nextval,bms_acc_sum.usemm,\n"
				+ "bms_acc_sum.accid,\n"
				+ "bms_acc_sum.companyid,\n"
				+ "bms_acc_sum.goodsid,\n"
				+ "bms_acc_sum.deptid,\n"
				+ "bms_acc_sum.employeeid,\n"
				+ "nvl(bms_acc_rem.remcreditqty,0)+nvl(bms_acc_sum.sumcreditqty,0)-nvl(bms_acc_sum.sumdebitqty,0),\n"
				+ "nvl(bms_acc_rem.remcreditmoney,0)+nvl(bms_acc_sum.sumcreditmoney,0)-nvl(bms_acc_sum.sumdebitmoney,0)\n"
				+ "from bms_acc_rem,bms_acc_sum where \n"
				+ " bms_acc_sum.usemm=:usemm and bms_acc_sum.accid=:accid \n"
				+ " and bms_acc_rem.usemm(+)=:preusemm \n"
				+ "and bms_acc_rem.accid(+)=bms_acc_sum.accid \n"
				+ "and bms_acc_rem.companyid(+)=bms_acc_sum.companyid \n"
				+ "and bms_acc_rem.goodsid(+)=bms_acc_sum.goodsid \n"
				+ "and bms_acc_rem.deptid(+)=bms_acc_sum.deptid \n"
				+ "and bms_acc_rem.employeeid(+)=bms_acc_sum.employeeid \n"
				+ " and (nvl(bms_acc_rem.remcreditqty,0)+nvl(bms_acc_sum.sumcreditqty,0)-nvl(bms_acc_sum.sumdebitqty,0)!=0 or nvl(bms_acc_rem.remcreditmoney,0)+nvl(bms_acc_sum.sumcreditmoney,0)-nvl(bms_acc_sum.sumdebitmoney,0)!=0)";
		// Integer.valueOf throws NumberFormatException for a non-numeric usemm or previous period,
		// before any insert runs.
		int iusemm = Integer.valueOf(usemm);
		int ipriorusemm = Integer.valueOf(priorusemm);
		String acctype = "";
		// Runs the same statements once per account, binding a different accid each time.
		for (int i = 0; i < executeSelect.size(); i++) {
			Map map = executeSelect.get(i);
			int accid = ((BigDecimal) map.get("ACCID")).intValue();
			acctype = ((BigDecimal) map.get("ACCTYPE")).toString();
			params = new HashMap();
			params.put("usemm", usemm);
			params.put("preusemm", priorusemm);
			params.put("accid", accid);
			// s1 runs for every account type. It copies last period's balance forward for key
			// combinations that have no sum row this month, and skips rows whose four amounts are
			// all zero.
			int result = getDao().executeUpdate(s1, params);
			if (acctype.equals("2") || acctype.equals("3")
					|| acctype.equals("4") ) {
				// s2 handles types 2, 3 and 4 on the debit side: balance = prior debit + debits −
				// credits. For example, 100 + 50 − 30 gives 120 in remdebitmoney. The (+) outer
				// join keeps sum rows that have no prior balance, nvl counts a missing value as 0,
				// and a row is not inserted when both of its results are zero.
				result = getDao().executeUpdate(s2, params);
			} else if (acctype.equals("5") || acctype.equals("6") || acctype.equals("7")){
				// s3 mirrors s2 for types 5, 6 and 7, with credit minus debit going into the
				// credit columns. Any other type only receives the carried-forward rows from s1.
				result = getDao().executeUpdate(s3, params);
			}
		}
	}

	/**
	 * 
	 * 重计bms_sk_sum表,给一个月用
	 * 
	 * @param usemm
	 * @throws Exception
	 */
	public void reCalcSksum(String usemm, String entryid) throws Exception {
		// 删除当前月的库存合计
		String sql = "delete bms_sk_sum where usemm=:usemm and  storageid in (select storageid from bms_st_def where entryid=:entryid)";
		// Deletes this month's stock sums for the storages of this entryid.
		Map params = new HashMap();
		params.put("usemm", usemm);
		params.put("entryid", entryid);
		getDao().executeUpdate(sql, params);
		// 汇总库存进出记录到bms_sk_sum
		String logicmm = this.getLogicmm(usemm);
		StringBuffer sb = new StringBuffer();
		sb
				.append("insert into bms_sk_sum(seqid,usemm,storageid,goodsid,batchid,\n");
		sb
				.append("sumdebitqty,sumdebitmoney,sumcreditqty,sumcreditmoney");
		sb.append(",stockid,LOGICMM,ENTRYID)\n");
		// The sequence is applied outside the grouped subquery, for the same Oracle reason as in
		// recalcAccsum.
		sb.append("select bms_sk_sum_seq.nextval,a.* from (\n");
		sb
				.append("select :usemm,storageid,goodsid,batchid,\n");
		sb
				.append("sum(debitqty),sum(debitmoney),sum(creditqty),sum(creditmoney)\n");
		sb
		.append(",stockid,:logicmm logicmm,:entryid entryid ");
 
		sb
				.append(" from bms_sk_io_doc where certid in (select certid from bms_cert_doc\n");
		sb
				.append(" where usemm=:usemm and usestatus=2 and entryid=:entryid)\n");
		// Groups by storage, goods, batch and stock, summing the debit and credit quantity and
		// money of in/out lines from status-2 certificates of this month and entryid.
		sb
				.append(" group by storageid,goodsid,batchid,stockid\n");
		sb.append(") a\n");
		// logicmm is bound only now, because the earlier delete does not use it.
		params.put("logicmm", logicmm);
		getDao().executeUpdate(sb.toString(), params);
	}
	/**
	 * 获取账期对应的逻辑账期
	 * @param usemm
	 * @return
	 */
	private String getLogicmm(String usemm) {
		// Looks up the period entity by usemm converted to Long; a non-numeric usemm throws
		// NumberFormatException.
		SettleAccountMonth mm = (SettleAccountMonth) this.getDao().findByPK(
				SettleAccountMonth.class, "usemm", new Long(usemm));
		String logicmm = mm.getLogicmm().toString();
		return logicmm;
	}

	/**
	 * 计算本月的结存单位类型是原币
	 * 
	 * @param usemm
	 * @throws Exception
	 */
	public void calcSkRem(String usemm, String entryid) throws Exception {
		// 取上一结帐年月
		String priorusemm = getPriorusemm(usemm);
		// 删除本月的
		String sql = "delete bms_sk_rem where usemm=:usemm";
		Map params = new HashMap();
		params.put("usemm", usemm);
		// Deletes this month's stock balances for all entries, with no entryid condition.
		int result = getDao().executeUpdate(sql, params);
		String logicmm = this.getLogicmm(usemm);

		// 1上月有余额、本月没有合计的，直接结转上月余额
		sql = "insert into bms_sk_rem(seqid,usemm,storageid,goodsid,batchid,\n"
				+ "remqty,remmoney,stockid,logicmm,entryid)\n"
				+ " select bms_sk_rem_seq.nextval ,a.* from \n"
				+ " (select :usemm,storageid,goodsid,batchid,  remqty,remmoney,stockid,:logicmm,entryid from bms_sk_rem \n"
				+ "where usemm=:priorusemm\n"
				+ " and storageid in (select storageid from bms_st_def where entryid=:entryid)\n"
				+ "and not exists\n" + "(select * from bms_sk_sum \n"
				+ " where \n" + " bms_sk_sum.usemm=:usemm\n"
				+ " and bms_sk_sum.storageid=bms_sk_rem.storageid"
				+ " and bms_sk_sum.goodsid=bms_sk_rem.goodsid"
				+ " and bms_sk_sum.stockid=bms_sk_rem.stockid"
				+ " and bms_sk_sum.entryid=bms_sk_rem.entryid"
				+ " and nvl(bms_sk_sum.batchid,0)=nvl(bms_sk_rem.batchid,0)" + " )) a";
		params.put("entryid", entryid);
		params.put("logicmm", logicmm);
		params.put("priorusemm", priorusemm);
		// The first insert carries last period's balance forward for this entry's storages when no
		// sum row this month matches on storage, goods, stock and entryid. Batch is compared
		// through nvl 0, so two null batches count as equal.
		result = getDao().executeUpdate(sql, params);
		// 2计算本月的原币库存余额：月初余额+进货-退货=本月盘存
		sql = "insert into bms_sk_rem(seqid,usemm,storageid,goodsid,batchid,remqty,remmoney,stockid,logicmm,entryid)";
		// The second insert builds one row per grouped sum row this month: remqty = prior remqty +
		// sumqty. For example, a prior 40 and a sumqty of 15 give 55. When there is no prior row,
		// the outer join and nvl make the prior value 0.
		sql += "select bms_sk_rem_seq.nextval,a.usemm,a.storageid,a.goodsid,a.batchid,a.remqty,a.remmoney,a.stockid,a.logicmm,a.entryid  from (select :usemm usemm,\n"
				+ "bms_sk_sum_group_v.storageid,\n"
				+ "bms_sk_sum_group_v.goodsid,\n"
				+ "bms_sk_sum_group_v.batchid,\n"
				+ "nvl(bms_sk_rem_calc_v.remqty,0)+nvl(bms_sk_sum_group_v.sumqty,0) remqty,\n"
				+ "nvl(bms_sk_rem_calc_v.remmoney,0)+nvl(bms_sk_sum_group_v.summoney,0) remmoney\n"
				+ ",bms_sk_sum_group_v.stockid,:logicmm logicmm,bms_sk_sum_group_v.entryid \n"
				+ " from bms_sk_rem_calc_v,bms_sk_sum_group_v where \n"
				+ " bms_sk_sum_group_v.usemm=:usemm\n"
				+ " and bms_sk_sum_group_v.storageid in (select storageid from bms_st_def where entryid=:entryid)\n"
				+ "and bms_sk_rem_calc_v.usemm(+)= :priorusemm \n"
				+ "and bms_sk_rem_calc_v.storageid(+)=bms_sk_sum_group_v.storageid \n"
				+ "and bms_sk_rem_calc_v.goodsid(+)=nvl(bms_sk_sum_group_v.goodsid,0) \n"
				+ "and bms_sk_rem_calc_v.batchid(+)=nvl(bms_sk_sum_group_v.batchid,0) \n"
				+ "and bms_sk_rem_calc_v.stockid(+)=nvl(bms_sk_sum_group_v.stockid,0) \n"
				+ "and bms_sk_rem_calc_v.entryid(+)=nvl(bms_sk_sum_group_v.entryid,0) \n"
				+ " ) a";

		result = getDao().executeUpdate(sql, params);
	}
	/**
	 * Has no usemm condition, so it removes rows where both remqty and remmoney are null in every
	 * period. settleAccount runs it right after calcSkRem.
	 */
	private void deleteSkrem()throws Exception{
		String sql="delete from bms_sk_rem where remqty is null and remmoney is null";
		this.getDao().executeUpdate(sql);
	}
	/**
	 * Throws when the period row for this entryid is missing, and when its status is anything
	 * other than "1". Business steps call it to refuse work on a closed period.
	 */
	public void checkUsemm(String usemm,String entryid) throws Exception{
		//check the usemm
		String sql="select useyear,usemonth,usestatus from pub_settle_account where usemm=:usemm and entryid=:entryid";
		Map params=new HashMap();
		params.put("usemm", usemm);
		params.put("entryid", entryid);
		List<Map> executeSelect = getDao().executeSelect(sql, params);
		if (executeSelect == null || executeSelect.size() == 0) {
			throw new Exception("没有逻辑月usemm=" + usemm);
		} else {
			Map map = executeSelect.get(0);
			String usestatus=map.get("USESTATUS").toString();
			String useyear=map.get("USEYEAR").toString();
			String usemonth=map.get("USEMONTH").toString();
			if(!"1".equals(usestatus)){
				throw new Exception(useyear+"年"+usemonth+"月已封帐或结帐，不能发生业务");
			}
		}
			
	}
	/**
	 * Reads the start date by usemm only. The format pattern matches the 'yyyy-mm-dd hh24:mi:ss'
	 * mask used by calcStsumqty, so the value keeps second precision when converted back.
	 */
	public String getUsemmbegindate(String usemm) throws Exception{
		String sql="select startdate from pub_settle_account_v where usemm=:usemm";
		Map params=new HashMap();
		params.put("usemm", usemm);
		List<Map> executeSelect = getDao().executeSelect(sql, params);
		if (executeSelect == null || executeSelect.size() == 0) {
			throw new Exception("找不到结帐月");
		} else {
			Map map = executeSelect.get(0);
			Date d1=(Date)map.get("STARTDATE");
			// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String s=sdf.format(d1);
			return s;
		}	
	}
	/**
	 * Same lookup and formatting as getUsemmbegindate, applied to the end date.
	 */
	public String getUsemmenddate(String usemm) throws Exception{
		String sql="select enddate from pub_settle_account_v where usemm=:usemm"; 
		Map params=new HashMap();
		params.put("usemm", usemm);
		List<Map> executeSelect = getDao().executeSelect(sql, params);
		if (executeSelect == null || executeSelect.size() == 0) {
			throw new Exception("找不到结帐月");
		} else {
			Map map = executeSelect.get(0);
			Date d1=(Date)map.get("ENDDATE");
			SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String s=sdf.format(d1);
			return s;
		}	
	}
	/**
	 * @param usemm
	 * @param p_storageid 
	 * @param p_goodsid 
	 * @throws Exception
	 */
	public void calcStsumqty(String usemm,String p_storageid,
			String p_goodsid, String entryid) throws Exception {
		// The period status is checked first, so a period that is not open throws before any rows
		// are deleted.
		checkUsemm(usemm,entryid);
		String startdate= this.getUsemmbegindate(usemm);
		String enddate= this.getUsemmenddate(usemm);
		//计算指定仓库，某一个商品的
		//先删除所有的数据
		if(p_storageid    ==null)p_storageid    ="";
		if(p_goodsid    ==null)p_goodsid    ="";
		// Null filters are first turned into "", which means no filter.
		Map params=new HashMap();
		params.put("usemm", usemm);
		params.put("entryid", entryid);
		// wheres collects the optional filters. For example, storage "5" and goods "9" give
		// "storageid=:storageid and goodsid=:goodsid"; goods alone gives "goodsid=:goodsid".
		String wheres="";
		wheres=p_storageid;
		if(p_storageid.length()>0){
			wheres="storageid=:storageid";
			params.put("storageid", p_storageid);
		}
		// delparams copies params before goodsid is added, so goodsid is bound only for the
		// delete. The aggregation select below is narrowed by storage only.
		Map delparams=new HashMap(params);
		if(p_goodsid.length()>0){
			if(wheres.length()>0){
				wheres=wheres+" and ";
			}
			wheres=wheres+"goodsid=:goodsid";
			delparams.put("goodsid", p_goodsid);
		}
		String sql="delete bms_st_sum_qty where usemm=:usemm and storageid in (select storageid from bms_st_def where entryid=:entryid)";
		if(wheres.length()>0){
			sql=sql+" and "+wheres;
		}
		getDao().executeUpdate(sql, delparams);
		// Totals in and out quantities per comefrom, storage and goods within the window greater
		// than start and up to end, leaving out comefrom 50. nvl makes an empty sum 0 instead of
		// null.
		sql="select :usemm,comefrom,storageid,goodsid,nvl(sum(inqty),0) inqty,nvl(sum(outqty),0) outqty "+
		" from bms_st_io_doc where entryid=:entryid and comefrom<>50 "+
		" and keepdate > to_date(:startdate,'yyyy-mm-dd hh24:mi:ss')" +
		" and keepdate <=to_date(:enddate,'yyyy-mm-dd hh24:mi:ss')"; 
		
		if(p_storageid.length()>0){
			sql=sql+" and storageid = :storageid";
		}
		sql=sql+"\ngroup by comefrom,goodsid,storageid";
		params.put("startdate", startdate);
		params.put("enddate", enddate);
		List<Map> executeSelect = getDao().executeSelect(sql, params);
		for (int i=0;i<executeSelect.size();i++) {
			Map map=executeSelect.get(i);
			String comefrom=map.get("COMEFROM").toString();
			String storageid=map.get("STORAGEID").toString();
			String goodsid=map.get("GOODSID").toString();
			String inqty=map.get("INQTY").toString();
			String outqty=map.get("OUTQTY").toString();
			// For comefrom 0 the amount is in minus out: 10 in and 3 out give "7". Other codes
			// take inqty and fall back to outqty when inqty is "0" or empty: 0 in and 5 out give
			// "5". The amount is stored without a sign; calcStremqty applies the sign per column.
			String goodsqty="";
			//暂时把调仓数量+ 到转入 调仓库出库数量+到转出
			if(comefrom.equals("0")){
			//	库存调整
				//用进出的数量相减
				goodsqty= (new BigDecimal(inqty)).subtract( new BigDecimal(outqty)).toString();
			}else{
				goodsqty=inqty;
				if(inqty.length()==0 || inqty.equals("0"))
					goodsqty=outqty;
			}
			//先看存不存在，不存在新插入
			insertSum(comefrom,usemm,storageid,goodsid,goodsqty);
		}
	}
	/**
	 * Makes sure a sum row exists by selecting and then inserting the keys only, so the update
	 * always has a row to change. Each new column starts null, which is why nvl is used. Codes
	 * that share a column add up: a call for comefrom 1 and one for 35 both add into supplyqty.
	 */
	void insertSum(String comefrom,String usemm,String storageid,String goodsid,String goodsqty) throws Exception{
		
		String sql="select * from bms_st_sum_qty where usemm=:usemm and storageid=:storageid and goodsid=:goodsid";
		Map map=new HashMap();
		map.put("usemm", usemm);
		map.put("storageid", storageid);
		map.put("goodsid", goodsid);
		List<Map>executeSelect  = getDao().executeSelect(sql, map);
		if(executeSelect.size()==0 ){
			//插入
			  sql="insert into bms_st_sum_qty(seqid,usemm,storageid,goodsid)\n"+
			"values (bms_st_sum_qty_seq.nextval,:usemm,:storageid,:goodsid)";
			   map=new HashMap();
			  map.put("usemm", usemm);
			  map.put("storageid", storageid);
			  map.put("goodsid", goodsid);
			  getDao().executeUpdate(sql,map);  
		}
		StringBuffer sb=new StringBuffer();
		
		sb.append("update bms_st_sum_qty set ");
		sb.append(getSumcolname(comefrom));
		// The column name comes only from the fixed set that getSumcolname returns; the quantity
		// itself is bound as a parameter.
		sb.append("=nvl("+getSumcolname(comefrom)+",0)+:goodsqty where usemm=:usemm and storageid=:storageid and goodsid=:goodsid");
		map=new HashMap();
		map.put("goodsqty", goodsqty);
		map.put("usemm", usemm);
		map.put("storageid", storageid);
		map.put("goodsid", goodsid);
		getDao().executeUpdate(sb.toString(),map);  
	}
	/**
	 * Maps a comefrom code to a bms_st_sum_qty column. Code 0 is counted with purchases in
	 * supplyqty. Any code not listed, such as 99, throws and stops calcStsumqty partway through
	 * its loop.
	 */
	static String getSumcolname(String comefrom) throws Exception{
		if(comefrom.equals("0")||comefrom.equals("1")||comefrom.equals("35")||comefrom.equals("27")){
			return "supplyqty";
		}
		else if(comefrom.equals("2")||comefrom.equals("60")) {
			return "supplybakqty";
		}
		else if(comefrom.equals("3")||comefrom.equals("30")||comefrom.equals("40")) {
			return "salesqty";
		}
		else if(comefrom.equals("4")||comefrom.equals("65")||comefrom.equals("41")) {
			return "salesbakqty";
		}
		else if(comefrom.equals("5")||comefrom.equals("36")||comefrom.equals("37")||comefrom.equals("66")||comefrom.equals("67")) {
			return "moveinqty";
		}
		else if(comefrom.equals("6")||comefrom.equals("31")||comefrom.equals("32")||comefrom.equals("61")||comefrom.equals("62")) {
			return "moveoutqty";
		}
		else if(comefrom.equals("7")) {
			return "loseqty";
		}
		else if(comefrom.equals("8")) {
			return "overflowqty";			
		}
		else if(comefrom.equals("9")) {
			return "materialout";			
		}
		else if(comefrom.equals("10")) {
			return "prodin";						
		}
		else if(comefrom.equals("14")||comefrom.equals("18")||comefrom.equals("12")||comefrom.equals("77")||comefrom.equals("16")) {
			return "otheroutqty";								
		}
		else if(comefrom.equals("13")||comefrom.equals("17")||comefrom.equals("76")||comefrom.equals("11")||comefrom.equals("75")||comefrom.equals("51")) {
			return "otherinqty";									
		}else throw new Exception("不支持comefrom="+comefrom);
	}
	/**
	 * 计算库存余额
	 * @param usemm
	 * @param p_storageid 
	 * @param p_goodsid 
	 * @throws Exception
	 */
	public void calcStremqty(String usemm,String p_storageid,
			String p_goodsid, String entryid) throws Exception {
		//先插入所有库存单不存在，但是上个月开启数量不为0的库存
		String priorusemm=getPriorusemm(usemm);
		//计算指定仓库，某一个商品的
		//准备参数
		if(p_storageid    ==null)p_storageid    ="";
		// Null filters become "". Unlike calcStsumqty, goodsid is bound in params here, because
		// all three statements use the same map.
		if(p_goodsid    ==null)p_goodsid    ="";
		Map params=new HashMap();
		params.put("usemm", usemm);
		params.put("entryid", entryid);
		String wheres="";
		wheres=p_storageid;
		if(p_storageid.length()>0){
			wheres="storageid=:storageid";
			params.put("storageid", p_storageid);
		}
		if(p_goodsid.length()>0){
			if(wheres.length()>0){
				wheres=wheres+" and ";
			}
			wheres=wheres+"goodsid=:goodsid";
			params.put("goodsid", p_goodsid);
		}
		//先删除
		String sql="delete bms_st_rem_qty where usemm=:usemm"+
		" and storageid in (select storageid from bms_st_def where entryid=:entryid )";
		if(wheres.length()>0){
			sql=sql+" and "+wheres;
		}
		// Deletes this period's quantity balances for the entry's storages, narrowed by the
		// optional filters.
		getDao().executeUpdate(sql, params);
		// Carries last period's remgoodsqty forward for goods that have no sum row this period.
		// The previous period is written into the SQL as a literal, so "0" matches nothing. An
		// appended filter refers to the columns of the outer bms_st_rem_qty.
		sql= "insert into bms_st_rem_qty(usemm,storageid,goodsid,remgoodsqty)  select :usemm"+
		", storageid,goodsid,remgoodsqty from bms_st_rem_qty \n"+
		"where bms_st_rem_qty.usemm="+
		priorusemm+"\n"+
		" and storageid in (select storageid from bms_st_def where entryid=:entryid"+
		" )\n"+
		" and not exists\n"+
		"(select * from bms_st_sum_qty\n"+
		" where usemm=:usemm\n"+
		"and  bms_st_rem_qty.goodsid=bms_st_sum_qty.goodsid\n"+
		"and  bms_st_rem_qty.storageid=bms_st_sum_qty.storageid\n"+
		")";
		if(wheres.length()>0){
			sql=sql+" and "+wheres;
		}		
		logger.debug(sql);
		getDao().executeUpdate(sql, params); 
		//计算有合计量的库存余额=上个月的库存余额+本月的........
		StringBuffer colssb=new StringBuffer();
		// Signed formula: supply, sales returns, move-in, overflow, production-in and other-in are
		// added; supply returns, sales, move-out, loss, material-out and other-out are subtracted.
		// For example, prior 100 + supply 20 − sales 30 + sales returns 5 gives 95.
		colssb.append("nvl(bms_st_sum_qty.supplyqty,0)\n");
		colssb.append("-nvl(bms_st_sum_qty.supplybakqty,0)\n");
		colssb.append("-nvl(bms_st_sum_qty.salesqty,0)\n");
		colssb.append("+nvl(bms_st_sum_qty.salesbakqty,0)\n");
		colssb.append("+nvl(bms_st_sum_qty.moveinqty,0)\n");
		colssb.append("-nvl(bms_st_sum_qty.moveoutqty,0)\n");
		colssb.append("+nvl(bms_st_sum_qty.overflowqty,0)\n");
		colssb.append("-nvl(bms_st_sum_qty.loseqty,0)\n");
		colssb.append("+nvl(bms_st_sum_qty.prodin,0)\n");
		colssb.append("-nvl(bms_st_sum_qty.materialout,0)\n");
		colssb.append("+nvl(bms_st_sum_qty.otherinqty,0)\n");
		colssb.append("-nvl(bms_st_sum_qty.otheroutqty,0)\n");
		 // The previous-period table is the (+) side, so a sum row with no prior balance starts
		 // from 0 through nvl. A row is inserted for every sum row, even when its result is zero.
		 sql= "insert into bms_st_rem_qty(usemm,storageid,goodsid,remgoodsqty)\n"+
		" select bms_st_sum_qty.usemm,\n"+
		"bms_st_sum_qty.storageid,\n"+
		"bms_st_sum_qty.goodsid,\n"+
		"nvl(bms_st_rem_qty.remgoodsqty,0)+\n"+
		colssb.toString()+
		" from bms_st_rem_qty,bms_st_sum_qty\n"+
		"where\n"+
		" bms_st_sum_qty.usemm=:usemm"+
		" and bms_st_sum_qty.storageid in (select storageid from bms_st_def where entryid=:entryid )\n"+
		" and bms_st_rem_qty.usemm(+)="+priorusemm+"\n"+
		"and bms_st_sum_qty.storageid=bms_st_rem_qty.storageid(+)\n"+
		"and bms_st_sum_qty.goodsid=bms_st_rem_qty.goodsid(+)";
		// Filters name the sum table explicitly because both joined tables have storageid and
		// goodsid columns.
		if(p_storageid.length()>0){
			sql=sql+" and bms_st_sum_qty.storageid=:storageid";
		}
		if(p_goodsid.length()>0){
			sql=sql+" and bms_st_sum_qty.goodsid=:goodsid";
		}
		getDao().executeUpdate(sql, params); 
	}
	/**
	 * Adds one document's quantity to the matching sum column, creating the row if needed. Its
	 * code-to-column mapping is its own: 17 and 18 go to the present columns, 77 and 11 go to
	 * otherinqty, and codes such as 27, 13, 14, 75, 76 and 51 throw here.
	 */
	public void updateStsumqty(String comefrom,String usemm,String storageid,
			String goodsid,String goodsqty
			) throws Exception {
		String updatecols="";
		if(comefrom.equals("0")||comefrom.equals("1")||comefrom.equals("35")){
			 updatecols="supplyqty = nvl(supplyqty,0) + ?";
		}
		else if(comefrom.equals("2")||comefrom.equals("60")) {
			 updatecols="supplybakqty = nvl(supplybakqty,0) + ?";
		}
		else if(comefrom.equals("3")||comefrom.equals("30")||comefrom.equals("40")) {
			updatecols="salesqty = nvl(salesqty,0) + ?";
		}
		//99不更新库存合计
		else if(comefrom.equals("99")) {
			// Code 99 returns before any database access, so it never changes the sums.
			updatecols="salesqty = nvl(salesqty,0) + ?";
        return;
		}
		else if(comefrom.equals("4")||comefrom.equals("65")||comefrom.equals("41")) {
			updatecols="salesbakqty = nvl(salesbakqty,0) + ?";
		}
		else if(comefrom.equals("5")||comefrom.equals("36")||comefrom.equals("37")||comefrom.equals("66")||comefrom.equals("67")) {
			 updatecols="moveinqty = nvl(moveinqty,0) + ?";	
		}
		else if(comefrom.equals("6")||comefrom.equals("31")||comefrom.equals("32")||comefrom.equals("61")||comefrom.equals("62")) {
			updatecols="moveoutqty = nvl(moveoutqty,0) + ?"; 
		}
		else if(comefrom.equals("7")) {
			updatecols="loseqty = nvl(loseqty,0) + ?";
		}
		else if(comefrom.equals("8")) {
			updatecols="overflowqty = nvl(overflowqty,0) + ?";			
		}
		else if(comefrom.equals("77")||comefrom.equals("11")) {
			updatecols="otherinqty = nvl(otherinqty,0) +?";									
		}
		else if(comefrom.equals("12")||comefrom.equals("16")) {
			updatecols="otheroutqty = nvl(otheroutqty,0) +?";								
		}
		else if(comefrom.equals("17")) {
			//归类为赠品
			updatecols="PRESENTINQTY = nvl(PRESENTINQTY,0) + ?";	
		}else if(comefrom.equals("18")) {
			//归类为赠品
			updatecols="PRESENTOUTQTY = nvl(PRESENTOUTQTY,0) + ?";	
		}
		else if(comefrom.equals("10")) {
			updatecols="prodin = nvl(prodin,0) + ?";						
		}
		else if(comefrom.equals("9")) {
			updatecols="materialout = nvl(materialout,0) + ?";			
		}
		else throw new Exception("不支持comefrom="+comefrom);
		  //检测是否存在记录，不存在插入
		  String sql="select goodsid from bms_st_sum_qty where usemm=:usemm and storageid=:storageid and goodsid=:goodsid";
		  Map params = new HashMap();
		  params.put("usemm", usemm);
		  params.put("storageid", storageid);
		  params.put("goodsid", goodsid); 
		  // An existence check followed by a key-only insert, so that the update below finds a
		  // row. This insert supplies no seqid, unlike insertSum.
		  List<Map>executeSelect  = getDao().executeSelect(sql, params);
		if (executeSelect == null || executeSelect.size()==0) {
			//插入
			  sql="insert into bms_st_sum_qty(usemm,storageid,goodsid)\n"+
			"values (:usemm,:storageid,:goodsid)";
			  Map map= new HashMap();
			  map.put("usemm", usemm);
			  map.put("storageid", storageid);
			  map.put("goodsid", goodsid);
			  getDao().executeUpdate(sql,map);
		}
		sql= "update bms_st_sum_qty set "+updatecols;
		sql=sql+" where usemm=? and storageid=? and goodsid=?";
		Map map = new HashMap();
		map.put("goodsqty", goodsqty);
		map.put("usemm", usemm);
		map.put("storageid", storageid);
		map.put("goodsid", goodsid);
		getDao().executeUpdate(sql,params );
}
	/**
	 * 从交易明细表生成库存
	 * @param p_storageid 
	 * @param p_goodsid 
	 * @param entryid
	 * @throws Exception
	 */
	public void calcStqty(String p_storageid,String p_goodsid, String entryid) throws Exception{
		//先删除原先的，然后统计
		//bms_st_io_doc/dtl+bms_mv_alter_doc(自由移动)
		//根据条件生成where
		String where1= entryid!=null && entryid.length()>0?"storageid in (select storageid from bms_st_def where entryid=:entryid) ":"";
		String where2= p_storageid!=null && p_storageid.length()>0?"storageid=:storageid":"";
		String where3= p_goodsid!=null && p_goodsid.length()>0?"goodsid=:goodsid":"";
		// Non-empty filters are joined with " and ". For example, storage and goods alone give
		// "storageid=:storageid and goodsid=:goodsid", and goods alone gives "goodsid=:goodsid".
		String where="";
		where= where1;
		where+= (where.length()>0? 
				(where2.length()>0?" and "+where2:""):where2);
		where+= (where.length()>0? 
				(where3.length()>0?" and "+where3:""):where3);
		try{
		//锁定库存
		String sql="select goodsqty from bms_st_qty_lst"+(where.length()>0?" where "+where:"")+" for update";
		Map params = new HashMap();
		params.put("entryid",entryid);
		params.put("storageid",p_storageid);
		params.put("goodsid",p_goodsid);
		// The selected rows are discarded; the FOR UPDATE only locks the stock rows, so concurrent
		// rebuilds of the same rows wait for each other before the delete.
		getDao().executeSelect(sql, params);
		//删除本仓库或者全部仓库的指定商品的库存记录
		sql="delete from bms_st_qty_lst"+(where.length()>0?" where "+where:"");
		// Deletes the stock rows in scope; with no filters this clears the whole table.
		int result = getDao().executeUpdate(sql, params);
		//从交易明细和自由移动单计算库存
		sql="select a.goodsid,a.storageid,b.batchid,b.goodsdtlid,b.lotid,b.posid,b.goodsstatusid,decode(a.inoutflag,0,-b.dtlgoodsqty,1,b.dtlgoodsqty,0) goodsqty from "+
	" bms_st_io_doc a,bms_st_io_dtl b where a.inoutid=b.inoutid and a.usestatus=2";
		// Document lines count only when status is 2 and are signed by inoutflag: 0 is negative, 1
		// is positive, anything else is 0. The filters get an "a." prefix because both the doc and
		// dtl tables are joined.
		String w=where1.length()>0?"a."+where1:"";
		where2=where2.length()>0?"a."+where2:"";
		w+= (w.length()>0? 
				(where2.length()>0?" and "+where2:""):where2);
		where3=where3.length()>0?"a."+where3:"";
		w+= (w.length()>0? 
				(where3.length()>0?" and "+where3:""):where3);
		// UNION ALL keeps identical rows from both sources, so equal quantities from a document
		// and a movement both count.
		sql=sql+(w.length()>0?" and "+w:"")+" union all ";
		
		// Free-movement rows are added with their goodsqty as stored.
		sql=sql+"select goodsid,storageid,batchid,goodsdtlid,lotid,posid,goodsstatusid,goodsqty from bms_mv_alter_doc";
		sql=sql+(where.length()>0?" where "+where:"");
		// Keeps a group only when its total is non-zero and its absolute value is at least that
		// goods' smallest fractional base unit. With a smallest unit of 0.25, a total of 0.1 is
		// dropped and 0.25 is kept. Goods with no unit below 1 compare against 0, so any non-zero
		// total is kept.
		sql="insert into bms_st_qty_lst (goodsid,storageid,batchid,goodsdetailid,lotid,posid,goodsstatusid,goodsqty) select st.goodsid,st.storageid,st.batchid,st.goodsdtlid,st.lotid,st.posid,st.goodsstatusid,sum(st.goodsqty) from("+sql+") st group by st.goodsid,st.storageid,st.batchid,st.goodsdtlid,st.lotid,st.posid,st.goodsstatusid having sum(st.goodsqty)<>0"+
		" and abs(sum(st.goodsqty))>=nvl((select min(x.baseunitqty) from pub_goods_unit x where x.baseunitqty<1 and x.goodsid=st.goodsid),0)";
		result = getDao().executeUpdate(sql);
	}
	catch(Exception e){
		// Logs the goods and storage in scope, then rethrows so the caller still sees the failure.
		logger.error("更新库存错误,goodsid="+p_goodsid+",storageid="+p_storageid,e);
		throw e;
	}
	}
	/**
	 * @param usemm
	 * @param entryid
	 * @throws Exception 
	 */
	public void unSettleAccount(String usemm, String entryid) throws Exception {
		Map params = new HashMap();
		// Keys are bound as Long for the entity lookup; the SQL deletes below rebind usemm as a
		// String.
		params.put("usemm", new Long(usemm));
		params.put("entryid", new Long(entryid));
		List<SettleAccountMonth> list = getDao().findByParamMaps(
				SettleAccountMonth.class, params);
		if (null != list && list.size() != 0) {
			SettleAccountMonth object = list.get(0);
			Long usestatus = object.getUsestatus();
			// Only a settled period, status 3, can be reversed; any other status throws
			// EOTException.
			if (usestatus.intValue() != 3) {
				throw new EOTException("结帐月没有结帐,不需要回退");
			}
			// 编辑当前月状态到1
			object.setUsestatus(Long.valueOf(1));
			// The status goes back to 1 and is saved before the balances are deleted.
			getDao().update(object);
			// 删除剩余量
			String sql = "delete from bms_sk_rem where usemm = :usemm ";
			params = new HashMap();
			params.put("usemm", usemm);
			// Deletes this month's stock balances for all entries.
			getDao().executeUpdate(sql, params);
			// 删除借贷余额
			sql = "delete from bms_acc_rem where usemm =:usemm";
			// Deletes ledger balances the same way. Sum tables stay in place until a new
			// settleAccount rebuilds them.
			getDao().executeUpdate(sql, params);
			 params.put("entryid", entryid);
			sql="delete from bms_su_rebate_remain where entryid=:entryid and usemm=:usemm";
			
		} else {
			// No period matches this usemm and entryid.
			throw new EOTException("没有找到结账月");
		}
	}

}
