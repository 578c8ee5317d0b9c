/*
 * Builds one accounting voucher (Cert) from a batch of pending voucher-interface rows for sales
 * settlements, sales receipts, advance receipts and advance-receipt write-offs. genSaAcc loads the
 * entry's receivable and advance-receivable current accounts once and creates the empty voucher.
 * For each item it then locks the CertDtlTmp row and the source document, saves CurrentAccIORecord
 * lines under the voucher id, deletes the matching CertDtlTmp rows and writes the voucher id back
 * onto the source. groupRecDtlsByAccCon and groupByAccCon merge detail lines into one total per
 * combination of customer, goods, department and salesman, as chosen by the account's flags.
 * calcCertsum runs last, once every record exists.
 */
package com.meldavan.scm.zw.gensaacc.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
import com.meldavan.scm.pub.constant.AccComeFrom;
import com.meldavan.scm.pub.constant.AccType;
import com.meldavan.scm.pub.constant.CertBusiType;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoneyDtl;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;
import com.meldavan.scm.zw.gensaacc.domain.GenReceiveableAccTmp;
import com.meldavan.scm.zw.gensaacc.domain.GenSaAccItem;
import com.meldavan.scm.zw.service.ZwService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 从收付款事实表生成财务凭证业务类
 */
@Service("genSaAccItemService")
@Transactional
public class GenSaAccItemService extends ZwService {

	Logger logger = Logger.getLogger(GenSaAccItemService.class);

	/**
	 * Set by setDao from the genSaAccItemDao bean; every query and save in this class goes through
	 * it via getDao.
	 */
	private EOTDao dao;

	/** {@inheritDoc} */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the bean named genSaAccItemDao here; before that getDao returns null.
	 */
	@Autowired
	@Qualifier("genSaAccItemDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Each entry of list is a GenSaAccItem naming a CertDtlTmp row (tmpid), a source id and a
	 * comefrom code that picks the branch below. usemm goes to createEmptyCert for the voucher's
	 * period. The method throws on an unknown code, a missing interface row or a missing required
	 * account.
	 */
	public Cert genSaAcc(List list, Long usemm) throws Exception {
		// The voucher maker and the entry both come from the logged-in user; the entry id limits
		// the account query below.
		Employee certMan = this.getErpServerUserInfo().getEmployee();
		Entry entry = this.getErpServerUserInfo().getEntry();
		this.getDao().getServerSysDate();
		// Keyed by acctype so each branch can fetch its account directly; if two accounts share a
		// type, the one read later replaces the earlier.
		Map currentAccMap = new HashMap();

		// 查询往来账
		String hql = "from CurrentAccount as currentAcc "
				+ " where currentAcc.entryid=:entryid "
				+ " and acctype in (:acctypes)";
		// Only the receivable and advance-receivable types are loaded, because no branch posts to
		// any other account.
		Long[] acctypes = new Long[] { AccType.RECEIVABLEACCOUNT,
				AccType.PRERECEIVABLEACCOUNT };
		Map params = new HashMap();
		params.put("entryid", entry.getEntryid());
		params.put("acctypes", acctypes);
		List currentAccList = this.getDao().executeHqlSelect(hql, params);
		// Only a null result stops here; with an empty list the map stays empty, and each branch
		// then throws its own missing-account message.
		if (currentAccList == null) {
			throw new EOTException("没有定义往来账");
		}
		for (int i = 0; i < currentAccList.size(); i++) {
			CurrentAccount currentAcc = (CurrentAccount) currentAccList.get(i);
			currentAccMap.put(currentAcc.getAcctype(), currentAcc);
		}
		// 得到传票类型
		CertType type = this.getCertType(entry, CertBusiType.SASETTLE);

		// 创建凭证主记录
		Cert cert = this.createEmptyCert(certMan, entry, type, usemm);

		// 创建凭证明细
		for (int i = 0; i < list.size(); i++) {
			GenSaAccItem genSaAccItem = (GenSaAccItem) list.get(i);
			Long tmpId = genSaAccItem.getTmpid();
			// Locks the interface row for this item. A missing row stops the whole batch, for
			// example one already removed by deleteCertDtlTmp in an earlier call.
			CertDtlTmp certDtlTmp = (CertDtlTmp) this.getDao().findByPKWithLock(
					CertDtlTmp.class, "tmpid", tmpId);
			if (certDtlTmp == null) {
				throw new EOTException("传票接口表中数据不存在");
			}

			SettleAccountMonth settleAccountMonth = (SettleAccountMonth) this
					.getDao().findByPK(SettleAccountMonth.class, "usemm",
							genSaAccItem.getUsemm());
			// comefrom is compared as text, so each AccComeFrom constant is first turned into its
			// string form; a code of 3 would match only the text "3".
			if (genSaAccItem.getComefrom().equals(new StringBuilder().append(AccComeFrom.SASET).toString())) {
				// 销售结算生成的凭证
				String sourcetable = "BMS_SA_SETTLE_DOC";
				String summary = "销售结算";
				// Locked so the settlement stays fixed between reading its lines and writing the
				// voucher id back to it.
				SalesSettlement saSet = (SalesSettlement) this.getDao()
						.findByPKWithLock(SalesSettlement.class,
								"sasettleid", genSaAccItem.getSourceid());
				if (saSet == null) {
					throw new EOTException("没有找到对应的销售结算单");
				}
				CurrentAccount receiveableAcc = (CurrentAccount) currentAccMap
						.get(AccType.RECEIVABLEACCOUNT);
				if (receiveableAcc == null) {
					throw new EOTException("没有定义应收帐");
				}
				// Every line of the settlement is summed by groupByAccCon, and each resulting
				// group becomes one credit record on the receivable account.
				List<SalesSettlementDtl> salesSettlementDtls = this.getDao()
						.findByProperty(SalesSettlementDtl.class,
								"sasettleid", saSet.getSasettleid());
				Map<String, GenReceiveableAccTmp> resultMap = this
						.groupByAccCon(receiveableAcc, salesSettlementDtls);

				Set<Map.Entry<String, GenReceiveableAccTmp>> entrySet = resultMap
						.entrySet();
				// The map is a HashMap, so records are saved in no fixed group order.
				Iterator iterator = entrySet.iterator();
				while (iterator.hasNext()) {
					Map.Entry<String, GenReceiveableAccTmp> result = (Map.Entry<String, GenReceiveableAccTmp>) iterator
							.next();
					GenReceiveableAccTmp value = result.getValue();
					// A settlement posts to the credit side. Dimensions the account does not track
					// are never set on the group, so they reach the record unset.
					CurrentAccIORecord accIo = new CurrentAccIORecord();
					accIo.setCertid(cert.getCertid());
					accIo.setAccid(receiveableAcc.getAccid());
					Company company = new Company();
					company.setCompanyid(value.getCustomid());
					accIo.setCompanyid(value.getCustomid());
					accIo.setGoodsid(value.getGoodsid());
					accIo.setDeptid(value.getDeptid());
					accIo.setEmployeeid(value.getSalerid());
					accIo.setCreditqty(value.getGoodsqty());
					accIo.setCreditmoney(value.getMoney());
					accIo.setSourcetable(sourcetable);
					// The source id is the settlement header, so every group record points back to
					// the same document.
					accIo.setSourceid(saSet.getSasettleid());
					accIo.setSummary(summary);
					accIo.setTransactionid(genSaAccItem.getTransactionid());
					accIo.setComefrom(AccComeFrom.SASET);
					accIo.setInitflag(saSet.getInitflag());
					accIo.setBusidate(saSet.getCredate());
					this.getDao().save(accIo);
				}

				// 删除相应临时表数据
				params = new HashMap();
				params.put("sourceid", saSet.getSasettleid());
				params.put("sourcetable", "BMS_SA_SETTLE_DOC");
				params.put("acctype", AccType.RECEIVABLEACCOUNT);
				this.deleteCertDtlTmp(params);

				// Writing the voucher id onto the settlement links it to this voucher; the update
				// runs while the lock taken above is still held.
				saSet.setCertid(cert.getCertid());
				this.getDao().update(saSet);
			} else if (genSaAccItem.getComefrom().equals(new StringBuilder().append(AccComeFrom.SAREC).toString())) {
				// 销售实收生成的凭证
				String sourcetable = "BMS_SA_REC_DOC";
				String summary = "销售应收";
				SaReceiveMoney saRec = (SaReceiveMoney) this.getDao()
						.findByPKWithLock(SaReceiveMoney.class,
								"sarecid", genSaAccItem.getSourceid());

				// The lines are read by the item's source id; an empty result throws before this
				// item writes any record.
				List recDltList = this.getDao().findByProperty(
						SaReceiveMoneyDtl.class, "sarecid",
						genSaAccItem.getSourceid());
				if (recDltList == null || recDltList.size() <= 0) {
					throw new EOTException("没有找到收款明细！");
				}
				SaReceiveMoneyDtl payDtl = (SaReceiveMoneyDtl) recDltList.get(0);
				CurrentAccount receiveableAcc = (CurrentAccount) currentAccMap
						.get(AccType.RECEIVABLEACCOUNT);
				if (receiveableAcc == null) {
					throw new EOTException("没有定义应收帐");
				}

				// Same grouping as the settlement branch, but over receipt lines, with the
				// customer taken from the receipt header.
				Map<String, GenReceiveableAccTmp> resultMap = this
						.groupRecDtlsByAccCon(receiveableAcc, recDltList);
				Set<Map.Entry<String, GenReceiveableAccTmp>> entrySet = resultMap
						.entrySet();
				Iterator iterator = entrySet.iterator();
				while (iterator.hasNext()) {
					Map.Entry<String, GenReceiveableAccTmp> result = (Map.Entry<String, GenReceiveableAccTmp>) iterator
							.next();
					GenReceiveableAccTmp value = result.getValue();
					// Each receipt group becomes one credit record on the receivable account,
					// pointing back to the receipt header.
					CurrentAccIORecord accIo = new CurrentAccIORecord();
					accIo.setCertid(cert.getCertid());
					accIo.setAccid(receiveableAcc.getAccid());
					accIo.setCompanyid(value.getCustomid());
					accIo.setGoodsid(value.getGoodsid());
					accIo.setDeptid(value.getDeptid());
					accIo.setEmployeeid(value.getSalerid());
					accIo.setCreditqty(value.getGoodsqty());
					accIo.setCreditmoney(value.getMoney());
					accIo.setSourcetable(sourcetable);
					accIo.setSourceid(saRec.getSarecid());
					accIo.setSummary(summary);
					accIo.setTransactionid(genSaAccItem.getTransactionid());
					accIo.setComefrom(AccComeFrom.SAREC);
					accIo.setInitflag(saRec.getInitflag());
					accIo.setBusidate(saRec.getCredate());
					this.getDao().save(accIo);
				}

				// 删除收款临时表
				params = new HashMap();
				params.put("sourceid", saRec.getSarecid());
				params.put("sourcetable", "BMS_SA_REC_DOC");
				params.put("acctype", AccType.RECEIVABLEACCOUNT);
				this.deleteCertDtlTmp(params);

				saRec.setCertid(cert.getCertid());
				this.getDao().update(saRec);
			} else if (genSaAccItem.getComefrom().equals(new StringBuilder().append(AccComeFrom.PREREC).toString())) {
				// 销售预收生成的凭证
				String sourcetable = "BMS_SA_REC_DOC";
				String summary = "销售预收";
				CurrentAccount advancePayAcc = (CurrentAccount) currentAccMap
						.get(AccType.PRERECEIVABLEACCOUNT);
				if (advancePayAcc == null) {
					throw new EOTException("没有定义预收帐");
				}
				SaReceiveMoney saRec = (SaReceiveMoney) this.getDao()
						.findByPKWithLock(SaReceiveMoney.class,
								"sarecid", genSaAccItem.getSourceid());
				GenReceiveableAccTmp value = new GenReceiveableAccTmp();

				Long sarecid = saRec.getSarecid();
				// The total is read with native SQL from bms_sa_rec_doc; if no row comes back, the
				// money on value stays unset.
				String sql = "select  total  from bms_sa_rec_doc where sarecid=:sarecid";

				Map paramsa = new HashMap();
				paramsa.put("sarecid", sarecid);
				List listsa = dao.executeSelect(sql, paramsa);
				if (listsa != null && listsa.size() > 0) {
					EOTMap map = (EOTMap) listsa.get(0);
					BigDecimal money1 = map.getBigDecimal("total");
					value.setMoney(money1);
				}

				// Each dimension is filled only when the advance account's flag equals 1.
				// Department and salesman come from the header's presadeptid and presalerid.
				if (advancePayAcc.getCompanyflag() != null
						&& advancePayAcc.getCompanyflag().equals(1L)) {
					value.setCustomid(saRec.getCustomid());
				}

				if (advancePayAcc.getDeptflag() != null
						&& advancePayAcc.getDeptflag().equals(1L)) {
					value.setDeptid(saRec.getPresadeptid());
				}

				if (advancePayAcc.getEmployeeflag() != null
						&& advancePayAcc.getEmployeeflag().equals(1L)) {
					value.setSalerid(saRec.getPresalerid());
				}

				// Only credit money is written here; this branch sets no quantity.
				CurrentAccIORecord accIo = new CurrentAccIORecord();
				accIo.setCertid(cert.getCertid());
				accIo.setAccid(advancePayAcc.getAccid());
				accIo.setCompanyid(value.getCustomid());
				accIo.setGoodsid(value.getGoodsid());
				accIo.setDeptid(value.getDeptid());
				accIo.setEmployeeid(value.getSalerid());
				accIo.setCreditmoney(value.getMoney());
				accIo.setSourcetable(sourcetable);
				accIo.setSourceid(saRec.getSarecid());
				accIo.setSummary(summary);
				accIo.setTransactionid(genSaAccItem.getTransactionid());
				accIo.setComefrom(AccComeFrom.PREREC);
				accIo.setInitflag(saRec.getInitflag());
				accIo.setBusidate(saRec.getCredate());
				this.getDao().save(accIo);

				// Only the advance-receivable interface rows of this receipt are deleted.
				params = new HashMap();
				params.put("sourceid", saRec.getSarecid());
				params.put("sourcetable", "BMS_SA_REC_DOC");
				params.put("acctype", AccType.PRERECEIVABLEACCOUNT);
				this.deleteCertDtlTmp(params);

				saRec.setCertid(cert.getCertid());
				this.getDao().update(saRec);
			} else if (genSaAccItem.getComefrom().equals(
					new StringBuilder().append(AccComeFrom.PRERECWRITEOFF).toString())) {
				// 预收核销生成的凭证
				String sourcetable = "BMS_SA_REC_DTL";
				String summary = "预收核销-预收";
				SaReceiveMoneyDtl saRecDtl = (SaReceiveMoneyDtl) this
						.getDao().findByPKWithLock(SaReceiveMoneyDtl.class,
								"sarecdtlid", genSaAccItem.getSourceid());
				// The header is reached through the line's association and supplies the customer,
				// initflag and credate for both records.
				SaReceiveMoney saRec = saRecDtl.getSaReceiveMoney();
				CurrentAccount payableAcc = (CurrentAccount) currentAccMap
						.get(AccType.RECEIVABLEACCOUNT);
				if (payableAcc == null) {
					throw new EOTException("没有定义应收帐");
				}

				GenReceiveableAccTmp value = new GenReceiveableAccTmp();
				// Receivable dimensions come from the line's department, salesman and goods, each
				// only where the receivable account's flag equals 1.
				if (payableAcc.getCompanyflag() != null
						&& payableAcc.getCompanyflag().equals(1L)) {
					value.setCustomid(saRec.getCustomid());
				}
				if (payableAcc.getDeptflag() != null
						&& payableAcc.getDeptflag().equals(1L)) {
					value.setDeptid(saRecDtl.getSalesdeptid());
				}
				if (payableAcc.getEmployeeflag() != null
						&& payableAcc.getEmployeeflag().equals(1L)) {
					value.setSalerid(saRecDtl.getSalerid());
				}
				if (payableAcc.getGoodsflag() != null
						&& payableAcc.getGoodsflag().equals(1L)) {
					value.setGoodsid(saRecDtl.getGoodsid());
				}
				// First record: the credit side on the receivable account.
				CurrentAccIORecord accIo = new CurrentAccIORecord();
				accIo.setCertid(cert.getCertid());
				accIo.setAccid(payableAcc.getAccid());
				Company company = new Company();
				accIo.setCompanyid(value.getCustomid());
				accIo.setGoodsid(value.getGoodsid());
				accIo.setDeptid(value.getDeptid());
				accIo.setEmployeeid(value.getSalerid());
				accIo.setCreditmoney(value.getMoney());
				accIo.setCreditqty(value.getGoodsqty());
				accIo.setSourcetable(sourcetable);
				accIo.setSourceid(saRecDtl.getSarecdtlid());
				accIo.setSummary(summary);
				accIo.setTransactionid(genSaAccItem.getTransactionid());
				accIo.setComefrom(AccComeFrom.PRERECWRITEOFF);
				accIo.setInitflag(saRec.getInitflag());
				accIo.setBusidate(saRec.getCredate());
				this.getDao().save(accIo);

				// A fresh value, so the debit record takes nothing from the line-level dimensions
				// set for the credit record.
				value = new GenReceiveableAccTmp();
				CurrentAccount advancePayAcc = (CurrentAccount) currentAccMap
						.get(AccType.PRERECEIVABLEACCOUNT);
				if (advancePayAcc == null) {
					throw new Exception("没有定义预收帐");
				}
				// For this debit record the receivable account's flags decide which dimensions are
				// filled. Department and salesman come from the header's presadeptid and
				// presalerid.
				if (payableAcc.getCompanyflag() != null
						&& payableAcc.getCompanyflag().equals(1L)) {
					value.setCustomid(saRec.getCustomid());
				}

				if (payableAcc.getDeptflag() != null
						&& payableAcc.getDeptflag().equals(1L)) {
					value.setDeptid(saRec.getPresadeptid());
				}

				if (payableAcc.getEmployeeflag() != null
						&& payableAcc.getEmployeeflag().equals(1L)) {
					value.setSalerid(saRec.getPresalerid());
				}

				// Second record: the debit side on the advance-receivable account, under the same
				// source id and transaction id.
				accIo = new CurrentAccIORecord();
				accIo.setCertid(cert.getCertid());
				accIo.setAccid(advancePayAcc.getAccid());
				company = new Company();
				company.setCompanyid(value.getCustomid());
				accIo.setCompanyid(value.getCustomid());
				accIo.setGoodsid(value.getGoodsid());
				accIo.setDeptid(value.getDeptid());
				accIo.setEmployeeid(value.getSalerid());
				accIo.setDebitqty(value.getGoodsqty());
				accIo.setDebitmoney(value.getMoney());
				accIo.setSourcetable(sourcetable);
				accIo.setSourceid(saRecDtl.getSarecdtlid());
				accIo.setSummary(summary);
				accIo.setTransactionid(genSaAccItem.getTransactionid());
				accIo.setComefrom(AccComeFrom.PRERECWRITEOFF);
				accIo.setInitflag(saRec.getInitflag());
				accIo.setBusidate(saRec.getCredate());
				this.getDao().save(accIo);

				// 删除相应临时表数据
				params = new HashMap();
				// Both interface rows of this line are removed, one for each acctype, to match the
				// two records saved above.
				params.put("sourceid", saRecDtl.getSarecdtlid());
				params.put("sourcetable", "BMS_SA_REC_DTL");
				params.put("acctype", AccType.RECEIVABLEACCOUNT);
				this.deleteCertDtlTmp(params);

				params = new HashMap();
				params.put("sourceid", saRecDtl.getSarecdtlid());
				params.put("sourcetable", "BMS_SA_REC_DTL");
				params.put("acctype", AccType.PRERECEIVABLEACCOUNT);
				this.deleteCertDtlTmp(params);

				// Here the voucher id goes onto the receipt line, not onto the header as in the
				// other branches.
				saRecDtl.setCertid(cert.getCertid());
				this.getDao().update(saRecDtl);
			} else {
				// Any other comefrom code aborts the batch at this item.
				throw new EOTException("目前不支持此种业务");
			}
		}
		// Totals are computed only after every item has saved its records under the voucher id.
		this.calcCertsum(cert.getCertid());
		return cert;
	}

	/**
	 * Bulk HQL delete of the interface rows matching all three keys in params (sourceid,
	 * sourcetable, acctype). Callers build a new map for each call, so no key from an earlier call
	 * is carried over.
	 */
	private void deleteCertDtlTmp(Map params) {
		String hql = "delete from CertDtlTmp as certDtlTmp "
				+ " where certDtlTmp.sourceid=:sourceid"
				+ " and certDtlTmp.sourcetable=:sourcetable"
				+ " and certDtlTmp.acctype=:acctype";
		this.getDao().executeHqlUpdate(hql, params);
	}

	/**
	 * 根据账簿的科目属性，对明细进行分组 功能说明：把一样的客户，往来单位，部门等等进行汇总
	 */
	private Map<String, GenReceiveableAccTmp> groupRecDtlsByAccCon(
			CurrentAccount payableAcc, List payDltList) {
		// Builds a key from the enabled dimensions in a fixed order (customer, goods, department,
		// salesman), each part followed by a colon. Lines with equal keys share one accumulator.
		// Example: with only the company and department flags on, lines (customer 7, dept 2, 100)
		// and (customer 7, dept 2, 50) both key to "7:2:" and give one entry of 150, while a line
		// with dept 3 keys to "7:3:". With no flag on, all keys are equal and everything folds
		// into one total.
		Map<String, GenReceiveableAccTmp> resultMap = new HashMap<String, GenReceiveableAccTmp>();
		StringBuffer key = null;
		Iterator iterator = payDltList.iterator();
		while (iterator.hasNext()) {
			key = new StringBuffer();
			SaReceiveMoneyDtl saRecDtl = (SaReceiveMoneyDtl) iterator.next();
			// The header is fetched once per line, only for its customer id; every line passed in
			// by genSaAcc shares the same sarecid.
			SaReceiveMoney saRec = (SaReceiveMoney) this.getDao()
					.findByPK(SaReceiveMoney.class, "sarecid",
							saRecDtl.getSarecid());

			if (payableAcc.getCompanyflag() != null
					&& payableAcc.getCompanyflag().equals(1L)) {
				key.append(saRec.getCustomid()).append(":");
			}
			if (payableAcc.getGoodsflag() != null
					&& payableAcc.getGoodsflag().equals(1L)) {
				key.append(saRecDtl.getGoodsid()).append(":");
			}
			if (payableAcc.getDeptflag() != null
					&& payableAcc.getDeptflag().equals(1L)) {
				key.append(saRecDtl.getSalesdeptid()).append(":");
			}
			if (payableAcc.getEmployeeflag() != null
					&& payableAcc.getEmployeeflag().equals(1L)) {
				key.append(saRecDtl.getSalerid()).append(":");
			}
			// A key seen before returns the same accumulator, so its line adds to that group.
			GenReceiveableAccTmp genReceiveAccTmp = resultMap.get(key
					.toString());
			// Dimension fields are set only when a group is created; they match the key parts, so
			// later lines in the group need not set them again.
			if (genReceiveAccTmp == null) {
				genReceiveAccTmp = new GenReceiveableAccTmp();
				if (payableAcc.getCompanyflag() != null
						&& payableAcc.getCompanyflag().equals(1L)) {
					genReceiveAccTmp.setCustomid(saRec.getCustomid());
				}
				if (payableAcc.getGoodsflag() != null
						&& payableAcc.getGoodsflag().equals(1L)) {
					genReceiveAccTmp.setGoodsid(saRecDtl.getGoodsid());
				}
				if (payableAcc.getDeptflag() != null
						&& payableAcc.getDeptflag().equals(1L)) {
					genReceiveAccTmp.setDeptid(saRecDtl.getSalesdeptid());
				}
				if (payableAcc.getEmployeeflag() != null
						&& payableAcc.getEmployeeflag().equals(1L)) {
					genReceiveAccTmp.setSalerid(saRecDtl.getSalerid());
				}
				resultMap.put(key.toString(), genReceiveAccTmp);
			}
			// Quantity and line total (total_line) are added for every line, the first one
			// included, through addGoodsQty and addMoney.
			genReceiveAccTmp.addGoodsQty(saRecDtl.getGoodsqty());
			genReceiveAccTmp.addMoney(saRecDtl.getTotal_line());
		}
		return resultMap;
	}

	/**
	 * 根据账簿的科目属性，对销售结算明细进行分组汇总
	 */
	private Map<String, GenReceiveableAccTmp> groupByAccCon(
			CurrentAccount payableAcc, List saProSetmentDtls) {
		// Uses the same keying and accumulation as groupRecDtlsByAccCon, applied to settlement
		// lines.
		Map<String, GenReceiveableAccTmp> resultMap = new HashMap<String, GenReceiveableAccTmp>();
		StringBuffer key = null;
		Iterator iterator = saProSetmentDtls.iterator();
		while (iterator.hasNext()) {
			key = new StringBuffer();
			SalesSettlementDtl saSetDtl = (SalesSettlementDtl) iterator.next();
			// The customer comes from the settlement header, looked up for each line by its
			// sasettleid; all lines here belong to one settlement.
			SalesSettlement saSet = (SalesSettlement) this.getDao()
					.findByPK(SalesSettlement.class, "sasettleid",
							saSetDtl.getSasettleid());

			if (payableAcc.getCompanyflag() != null
					&& payableAcc.getCompanyflag().equals(1L)) {
				key.append(saSet.getCustomid()).append(":");
			}
			if (payableAcc.getGoodsflag() != null
					&& payableAcc.getGoodsflag().equals(1L)) {
				key.append(saSetDtl.getGoodsid()).append(":");
			}
			if (payableAcc.getDeptflag() != null
					&& payableAcc.getDeptflag().equals(1L)) {
				key.append(saSetDtl.getSalesdeptid()).append(":");
			}
			if (payableAcc.getEmployeeflag() != null
					&& payableAcc.getEmployeeflag().equals(1L)) {
				key.append(saSetDtl.getSalerid()).append(":");
			}
			GenReceiveableAccTmp genPayableAccTmp = resultMap.get(key
					.toString());
			if (genPayableAccTmp == null) {
				genPayableAccTmp = new GenReceiveableAccTmp();
				if (payableAcc.getCompanyflag() != null
						&& payableAcc.getCompanyflag().equals(1L)) {
					genPayableAccTmp.setCustomid(saSet.getCustomid());
				}
				if (payableAcc.getGoodsflag() != null
						&& payableAcc.getGoodsflag().equals(1L)) {
					genPayableAccTmp.setGoodsid(saSetDtl.getGoodsid());
				}
				if (payableAcc.getDeptflag() != null
						&& payableAcc.getDeptflag().equals(1L)) {
					genPayableAccTmp.setDeptid(saSetDtl.getSalesdeptid());
				}
				if (payableAcc.getEmployeeflag() != null
						&& payableAcc.getEmployeeflag().equals(1L)) {
					genPayableAccTmp.setSalerid(saSetDtl.getSalerid());
				}
				resultMap.put(key.toString(), genPayableAccTmp);
			}
			// Each line adds its goodsqty and total_line to its group, so a group's totals are the
			// sums over all its lines.
			genPayableAccTmp.addGoodsQty(saSetDtl.getGoodsqty());
			genPayableAccTmp.addMoney(saSetDtl.getTotal_line());
		}
		return resultMap;
	}

}
