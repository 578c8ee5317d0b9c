/*
 * Settles a cashier's unpaid sales for one store, shift and business day in a single transactional
 * call. It validates header values from the first entity and checks the view gresa_sa_lst_v for
 * unpaid rows. It then inserts one gresa_handin_doc header and one gresa_handin_dtl row per
 * entity, and flags the matching GRESA_SA_DOC rows as handed in. Failures surface as EOTException.
 */
package com.meldavan.scm.retail.base.resapayment.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DoubleArith;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.resapayment.domain.ReSaPayment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("reSaPaymentService")
@Transactional
public class ReSaPaymentService extends PubService
{
	/**
	 * Injected as the bean reSaPaymentDao; all SQL in payment runs through it.
	 */
	private EOTDao dao;

	public EOTDao getDao()
	{
		return dao;
	}

	@Autowired
	@Qualifier("reSaPaymentDao")
	public void setDao(EOTDao dao)
	{
		this.dao = dao;
	}
	
	public List payment(List list) throws Exception{
		List resultList = new ArrayList();
		try {
			// Header values come from the first entity only. An empty list throws
			// IndexOutOfBoundsException here, which the catch turns into the generic failure.
			ReSaPayment oldReSaPayment = (ReSaPayment) list.get(0);
			Long handinflag = oldReSaPayment.getHandinflag();
			if(handinflag == null){
				handinflag = 0L;
			}
			// Any non-zero flag aborts before any write; for example, handinflag 1 rejects the
			// whole batch.
			if(!handinflag.equals(0L)){
				throw new EOTException("已经缴款!");
			}
			Long placepointid = oldReSaPayment.getPlacepointid();
			if(placepointid == null){
				throw new EOTException("没有取得当前人员门店信息");
			}
			Long cashierid = oldReSaPayment.getCashierid();
			if(cashierid==null){
				throw new EOTException("没有取得收款员信息");
			}
			Long rsaclass = oldReSaPayment.getRsaclass();
			if(rsaclass==null){
				throw new EOTException("没有取得班次信息");
			}
			Date useday = oldReSaPayment.getUseday();
			if(useday==null){
				throw new EOTException("没有取得逻辑日信息");
			}
			String sql = "select count(*) mycount from gresa_sa_lst_v where placepointid =:placepointid and useday=:useday and cashierid =:cashierid and Rsaclass =:Rsaclass and nvl(HANDINFLAG, 0) = 0 ";
			Map params = new HashMap();
			params.put("placepointid", placepointid);
			params.put("cashierid", cashierid);
			// The key's case must match the placeholder :Rsaclass in this query; the later queries
			// use :rsaclass.
			params.put("Rsaclass", rsaclass);
			params.put("useday", useday);
			List mycountlist = dao.executeSelect(sql, params);
			if (mycountlist != null && mycountlist.size() > 0) {
				Map mycountMap = (Map)mycountlist.get(0);
				BigDecimal mycount = (BigDecimal) mycountMap.get("mycount");
				// A zero count aborts; a null count falls through to the insert branch.
				if (mycount != null && mycount.compareTo(BigDecimal.ZERO) == 0) {
					throw new EOTException("没有需要缴款的金额,缴款失败!");
				}
				else {
					// The same id is used for the header row, every detail row and the HANDINID
					// written to GRESA_SA_DOC.
					Long handindocid = getSeqValue("gresa_handin_doc_seq");
					sql = "insert into gresa_handin_doc (HANDINDOCID,PLACEPOINTID,USEDAY,CREDATE,CASHIERID,RSACLASS)  values (:handindocid,:placepointid,:useday,sysdate,:cashierid,:Rsaclass)";
					params.put("handindocid", handindocid);
					dao.executeUpdate(sql, params);
					sql = "insert into gresa_handin_dtl (HANDINDTLID,HANDINDOCID,GATHERTYPE,REALMONEY,HANDINMONEY) values(gresa_handin_dtl_seq.nextval,:handindocid,:gathertype,:realmoney,:handinmoney)";
					BigDecimal rm = BigDecimal.ZERO;
					BigDecimal samoney = BigDecimal.ZERO;
					for(int r=0; r<list.size(); r++){
						ReSaPayment reSaPayments = (ReSaPayment)list.get(r);
						Long gathertype = reSaPayments.getGathertype();
						BigDecimal contributes = reSaPayments.getContributes();
						BigDecimal displayrm = contributes;
						// Sums unpaid realmoney for this entity's gathertype only, so each detail
						// row records what was taken that way next to the amount handed in.
						String s = "select sum(realmoney) realmoney from gresa_sa_lst_v where placepointid=:placepointid and useday=:useday and gathertype=:gathertype  and cashierid =:cashierid and Rsaclass =:rsaclass and nvl(HANDINFLAG, 0) = 0 ";
						Map paras = new HashMap();
						paras.put("placepointid", placepointid);
						paras.put("cashierid", cashierid);
						paras.put("rsaclass", rsaclass);
						paras.put("useday", useday);
						paras.put("gathertype", gathertype);
						List rmlist = dao.executeSelect(s, paras);
						if (rmlist != null && rmlist.size() > 0) {
							Map rmMap = (Map)rmlist.get(0);
							// rm keeps the previous iteration's sum when no row comes back; it
							// changes only when a row is returned.
							rm = (BigDecimal)rmMap.get("realmoney");
						}
						samoney = DoubleArith.add(samoney, contributes);
						Map handinparam = new HashMap();
						handinparam.put("handindocid", handindocid);
						handinparam.put("gathertype", gathertype);
						handinparam.put("realmoney", rm);
						handinparam.put("handinmoney", contributes);
						dao.executeUpdate(sql, handinparam);
						// Flagging runs once, after the last detail insert, and marks every
						// GRESA_SA_DOC row for the store, cashier, shift and day. For example,
						// three entities produce three detail rows and one update.
						if(r == list.size()-1){
							s = "update GRESA_SA_DOC SET HANDINFLAG= 1 ,HANDINID =:handinid where USEDAY =:useday and Cashierid=:cashierid  and Placepointid=:placepointid and RSACLASS=:rsaclass";
							Map handMap = new HashMap();
							handMap.put("handinid", handindocid);
							handMap.put("useday", useday);
							handMap.put("cashierid", cashierid);
							handMap.put("placepointid", placepointid);
							handMap.put("rsaclass", rsaclass);
							dao.executeUpdate(s, handMap);
						}
						reSaPayments.setEot_result(0);
						reSaPayments.setEot_message("缴款成功");
						resultList.add(reSaPayments);
					}
				}
			}
			else {
				throw new EOTException("没有需要缴款的金额,缴款失败!");
			}
			return resultList;
		} catch (Exception e) {
			// An EOTException passes through with its message. Any other exception is printed and
			// replaced by a generic failure message, so its text is lost to the caller.
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("缴款失败");
		}
	}
	
	
}
