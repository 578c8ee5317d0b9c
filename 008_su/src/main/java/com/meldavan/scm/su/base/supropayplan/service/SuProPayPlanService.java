/*
 * Builds supplier payment plans from open purchase settlement lines, then turns executed plans
 * into payment documents. crepayplan reads candidate settlement lines through getSupplyModel. For
 * each line, checkCanGenPayPlan decides whether it is due under its pay method and checkpayamt
 * computes the amount. Consecutive qualifying lines with the same supply id and agent id share one
 * plan header, and each line gets its own plan detail. execute (or executes, which first joins
 * plan ids into a comma list) locks each plan and creates one SuProPay with a SuProPayDtl and a
 * bms_settle_pay link row per executable detail, then calls updSuSetDtl to add the paid amount
 * back onto the settlement line. Header and document totals are recomputed in SQL after their
 * details change, so details must be written before each totals update.
 */
package com.meldavan.scm.su.base.supropayplan.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;
import com.meldavan.scm.su.base.supropayplan.domain.ResultPay;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlan;
import com.meldavan.scm.su.base.supropayplan.domain.SuProPayPlanDtl;
import com.meldavan.scm.su.service.SuService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suProPayPlanService")
@Transactional
public class SuProPayPlanService extends SuService {

	Logger logger = Logger.getLogger(SuProPayPlanService.class);
	/**
	 * DAO bound to the suProPayPlanDao bean through setDao; getDao overrides the base accessor to
	 * return it, and every query in this class goes through it.
	 */
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("suProPayPlanDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * sulyid is passed to getSupplyModel as the supply id and supplyerid as the employee filter.
	 * Both supplyerid and agentid are overwritten inside the loop by each qualifying row's values.
	 * Returns one ResultPay per plan header created, or throws EOTException when no settlement
	 * line is open.
	 */
	public List crepayplan(Long supplyerid, Long sulyid,Long agentid) throws Exception {
		Map condition = new HashMap();
		List<SuProPayPlan> doclist = new ArrayList<SuProPayPlan>();
		List resultList = new ArrayList();

		try {
			Long entryid = this.getErpServerEntry().getEntryid();
			// Rows come back sorted by supply id and then agent id, which lets the loop open a new
			// header only when either value changes from the previous qualifying row.
			List list = getSupplyModel(sulyid, entryid,agentid,supplyerid);
			if (list == null || list.size() < 1) {
				throw new EOTException("没有符合条件的付款计划生成！");
			}

			Long supplyid = null;
			
			// supplyid and agentidtmp hold the keys of the header currently receiving details, and
			// payplanid holds that header's id. All start null, so the first qualifying row always
			// opens a header.
			Long supplyid1 = sulyid, agentidtmp = null,payplanid = null;

			for (int i = 0; i < list.size(); i++) {
				Map map = (Map) list.get(i);
				supplyid1 = null;
				if (supplyid1 == null) {
					// Numeric columns arrive as BigDecimal. A null SUPPLYID would throw here, and
					// the catch block turns that into the generic failure message.
					BigDecimal supplyids1 = (BigDecimal) map.get("SUPPLYID");
					supplyid1 = supplyids1.longValue();
				}
				Long goodsid = null;
				BigDecimal payamt = null;
				Long susetdtlid = null;
				BigDecimal supplyerids = null;
				BigDecimal goodsids = null;
				Long paymethod = null;
				Long paylimit = null;
				goodsids = (BigDecimal) map.get("GOODSID");
				if (goodsids != null) {
					goodsid = goodsids.longValue();
				}
				BigDecimal susetdtlids = (BigDecimal) map.get("SUSETDTLID");
				if (susetdtlids != null) {
					susetdtlid = susetdtlids.longValue();
				}
				BigDecimal paymethods = (BigDecimal) map.get("PAYMETHOD");
				if (paymethods != null) {
					paymethod = paymethods.longValue();
				}
				BigDecimal paylimits = (BigDecimal) map.get("PAYLIMIT");
				if (paylimits != null) {
					paylimit = paylimits.longValue();
				}
				// A row whose pay method is null, or whose due condition fails, is skipped
				// completely: it neither opens a header nor produces a detail.
				boolean iscreae = checkCanGenPayPlan(list,i,paymethod,susetdtlid);
				if(iscreae){
					supplyerids = (BigDecimal) map.get("SUPPLYERID");
					if (supplyerids != null) {
						// Only a non-null column overwrites the variable, so a row with a null
						// SUPPLYERID keeps the previous row's value, or the method argument.
						supplyerid = supplyerids.longValue();
					}
					
					// agentid follows the same rule: a null AGENTID keeps the earlier value, so
					// such a row compares equal to the open header's agent.
					BigDecimal agentids = (BigDecimal) map.get("AGENTID");
					if (agentids != null) {
						agentid = agentids.longValue();
					}
					
					// isequal is true when both agent ids are null or when they are equal. For
					// example, agentid 7 against agentidtmp null gives false, so a new header is
					// opened.
					boolean isequal = true;
					if(agentid == null && agentidtmp == null)
						isequal =true;
					if(agentid == null && agentidtmp!= null)
						isequal = false;
					
					
					if(agentid != null && agentidtmp==null)
						isequal = false;
					if(agentid != null && agentidtmp!=null)
						if(agentid.equals(agentidtmp))
							isequal = true;
						else
							isequal = false;
					// A new header starts when the supply id or the agent changes. The keys are
					// updated first so later rows compare against the new header.
					if(!supplyid1.equals(supplyid) || ! isequal){
						supplyid = supplyid1;
						agentidtmp = agentid;
						//先跟新上一张付款计划
						if(payplanid!=null){
							// Before switching headers, the previous plan's total_exec and thispay
							// are both set to the sum of its details' TOTAL_LINE.
							String sql = new StringBuilder()
							.append(" UPDATE ")
							.append(" BMS_SU_PAYPLAN_DOC a ")
							.append(" SET (a.total_exec,a.thispay)=(SELECT SUM(B.TOTAL_LINE),SUM(B.TOTAL_LINE) ")
							.append("FROM BMS_SU_PAYPLAN_DTL B WHERE B.PAYPLANID=A.PAYPLANID) ")
							.append(" WHERE A.PAYPLANID=").append(payplanid).toString();
							dao.executeUpdate(sql);
						}
						
						SuProPayPlan plan = new SuProPayPlan();
						plan.setEntryid(entryid);
						plan.setSupplyid(supplyid);
						// The supplier row is read with a lock, which is held for the rest of the
						// transaction.
						Supplyer supply = (Supplyer)dao.findByPKWithLock(Supplyer.class, "supplyid", supplyid);
						plan.setSupplyer(supply);
						plan.setEntry(this.getErpServerEntry());
						plan.setInputMan(this.getErpServerUser());
						plan.setInputmanid(this.getErpServerUser().getEmployeeId());
						plan.setSupplyerid(supplyerid);
						if (supplyerid != null){
							// The employee behind supplyerid is attached as supplyerMan; when no
							// id is known, that field is left unset.
							Employee supplyer = (Employee) dao.findByPK(
									Employee.class, "employeeid", supplyerid);
							plan.setSupplyerMan(supplyer);
						}
						
						plan.setCredate(getServerDate());
						// Fixed values for generated headers: comefrom 2, usestatus 1, settle type
						// 1, fmid 0, exchange 1 and total_exec 0.
						plan.setComefrom(2L);
						plan.setUsestatus(1L);
						plan
								.setMemo(
										"由采购结算单自动生成");
						Long settletypeid = 1L;
						plan.setSettletypeid(settletypeid);
						plan.setFmid(0L);
						plan.setExchange(BigDecimal.ONE);
						plan.setTotal_exec(BigDecimal.ZERO);
						plan.setAgentid(agentid);
						// Saving assigns the payplanid that the following details point to;
						// doclist keeps the header for the final result list.
						dao.save(plan);
						payplanid = plan.getPayplanid();
						doclist.add(plan);
					}
					BigDecimal total_line = (BigDecimal)map.get("TOTAL_LINE");
					BigDecimal payaccmoney = (BigDecimal)map.get("PAYACCMONEY");
					BigDecimal unitprice = (BigDecimal)map.get("UNITPRICE");
					BigDecimal goodsqty = (BigDecimal)map.get("GOODSQTY");
					if(payaccmoney == null)
						payaccmoney = BigDecimal.ZERO;
					// nopayamt is the open balance rounded to 2 places, for example 1000.00 -
					// 250.00 = 750.00. payrate is the paid share, 250/1000 = 0.2500. A zero
					// total_line makes the division throw, which ends in the generic failure.
					BigDecimal nopayamt = DoubleArith.round_up(total_line.subtract(payaccmoney),2);
					if(nopayamt == null)
						nopayamt = BigDecimal.ZERO;
					BigDecimal payrate = DoubleArith.round_up(payaccmoney.divide(total_line, 8, BigDecimal.ROUND_HALF_UP),4);
					
					// With a pay method, the amount comes from the same due-date query family used
					// by checkCanGenPayPlan, so both must treat a method the same way.
					if(paymethod == null){
						payamt = nopayamt;
					}else{
						payamt = checkpayamt(list,i,paymethod,susetdtlid);
					}
					// The quantity is re-derived from the amount as payamt / unitprice with 0
					// decimals, using rounding mode 4 (half up). For example, 750.00 / 12.50 = 60.
					// With a zero or missing price, the row's GOODSQTY is kept.
					if(unitprice!=null&& unitprice.compareTo(BigDecimal.ZERO) != 0){
						goodsqty = payamt.divide(unitprice, 0, 4);
					}
					
					
					// Finds the confirm date of the purchase document behind this settlement line
					// through bms_sup_settle; only the first row is used, and sudate stays null
					// when nothing matches.
					String sql = new StringBuilder()
					.append(" select d.confirmdate ")
					.append("  from bms_su_set_dtl a, ")
					.append("        bms_su_dtl     b, ")
					.append("        bms_sup_settle c, ")
					.append("        bms_su_doc     d ")
					.append("  where a.susetdtlid = c.susetdtlid ")
					.append("    and c.sudocdtlid = b.sudocdtlid ")
					.append("    and b.sudocid = d.Sudocid ")
					.append("     and a.susetdtlid=").append(susetdtlid)
					.toString();
					
					List datelist = this.dao.executeSelect(sql);
					Date sudate = null;
					if(datelist.size()>0){
						Map datemap = (Map)datelist.get(0);
						sudate = (Date) datemap.get("confirmdate");
					}
					// The computed amount is stored as payamt, planpayamt and thisexecamt; execute
					// later pays out thisexecamt. settletamt records the full settlement line
					// total.
					SuProPayPlanDtl plandtl = new SuProPayPlanDtl();
					plandtl.setPayplanid(payplanid);
					plandtl.setPayamt(payamt);
					plandtl.setGoodsid(goodsid);
					plandtl.setGoodsqty(goodsqty);
					plandtl.setSusetdtlid(susetdtlid);
					plandtl.setUnitprice(unitprice);
					plandtl.setPlanpayamt(payamt);
					plandtl.setPaymethod(paymethod);
					plandtl.setPaylimit(paylimit);
					plandtl.setSettletamt(total_line);
					plandtl.setDtlmemo("进货结算单细单"+susetdtlid+"自动生成");
					plandtl.setDtlusestatus(1L);
					plandtl.setThisexecamt(payamt);
					plandtl.setPayrate(payrate);
					if(goodsid!=null){
						Goods goods = (Goods)dao.findByPK(Goods.class, "goodsid", goodsid);
						plandtl.setGoods(goods);
					}
					// The planned pay date comes from PLNPAYDATE, but for method 2 a present
					// INVDATE replaces it. A null method is mapped to 0 so the equals call cannot
					// fail.
					Date planpaydate = (Date)map.get("PLNPAYDATE");
					if(paymethod==null)
						paymethod = 0L;
					if(paymethod.equals(2L)){
						Date invdate = (Date)map.get("INVDATE");
						if(invdate!=null){
							planpaydate = invdate;
						}
					}
					plandtl.setPlanpaydate(planpaydate);
					plandtl.setSudate(sudate);
					dao.save(plandtl);
					
					// Closes (status 3) every other open plan detail for the same settlement line,
					// so only the newest detail stays open. It must run after the save because it
					// excludes the new payplandtlid.
					sql = new StringBuilder()
					.append("UPDATE BMS_SU_PAYPLAN_DTL A ")
					.append("   SET A.DTLUSESTATUS=3")
					.append("   WHERE A.SUSETDTLID=").append(susetdtlid).append(" ")
					.append("  AND A.DTLUSESTATUS IN(1,2)")
					.append(" and payplandtlid<>").append(plandtl.getPayplandtlid())
					.toString();
					
					dao.executeUpdate(sql);				
					
					// Header totals are refreshed after every detail: total_exec is the summed
					// TOTAL_LINE (0 when null) and thispay is the summed payamt. This keeps the
					// last header current, which the update on a header change never reaches.
					if(payplanid!=null){
						sql = new StringBuilder()
						.append(" UPDATE ")
						.append(" BMS_SU_PAYPLAN_DOC a ")
						.append(" SET (a.total_exec,a.thispay)=(SELECT  ")
						.append(" nvl(SUM(B.TOTAL_LINE),0),SUM(B.Payamt) ")
						.append("FROM BMS_SU_PAYPLAN_DTL B WHERE B.PAYPLANID=A.PAYPLANID) ")
						.append(" WHERE A.PAYPLANID=").append(payplanid)
						.append(" ").
						toString();
						dao.executeUpdate(sql);
					}
				}
			}
			// Each created header is returned with its details reloaded by payplanid, result flag
			// 1 and a success message.
			for(SuProPayPlan payPlan : doclist){
				Long planid = payPlan.getPayplanid();
				List dtllist = dao.findByProperty(SuProPayPlanDtl.class, "payplanid", planid);
				ResultPay resultPay = new ResultPay();
				resultPay.setSuProPayPlan(payPlan);
				resultPay.setList(dtllist);
				resultPay.setEot_result(1);
				resultPay.setEot_message("生成付款计划成功");
	            resultList.add(resultPay);
			}
			return resultList;
		} catch (Exception e) {
			
			// EOTException messages pass through unchanged; any other exception is replaced by a
			// generic failure message, and its cause is not kept.
			if(e instanceof EOTException){
	    		throw e;
	    	}

			throw new EOTException("生成付款计划失败");
		} 
	}
	/**
	 * Two query variants. With no supply id, lines are filtered only by employee and entry;
	 * otherwise supply id and an optional agent are also required. Both variants need a document
	 * usestatus of 1 and a line total that differs from nvl(payaccmoney,0), meaning a balance is
	 * still open.
	 */
	private List getSupplyModel(Long supplyid,Long entryid,Long agentid,Long supplyerid) throws Exception{
		List list = new ArrayList();
		String sql = "";

		if(supplyid==null){
			sql = "SELECT a.susetdocid susetdocid, a.supplyid  supplyid, a.supplyname supplyname , a.settletypeid settletypeid, "+
		"b.susetdtlid susetdtlid, b.goodsid goodsid, b.supplyerid supplyerid, " +
		"b.goodsqty goodsqty, b.unitprice unitprice, b.total_line total_line, b.payaccqty payaccqty," +
		" b.paymethod paymethod, b.paylimit paylimit, a.agentid agentid, " +
		" b.payaccmoney payaccmoney, b.plnpaydate plnpaydate, b.invdate invdate " +
		"FROM bms_su_set_doc a, bms_su_set_dtl b " +
		"WHERE a.susetdocid=b.susetdocid " +
		" AND a.usestatus=1 AND b.supplyerid=:supplyerid AND b.Total_Line<>nvl(b.payaccmoney,0) "+
		" AND a.entryid=:entryid";
		// Sort keys are supply, agent, then lines with a negative balance first (ordered by that
		// balance), with all others keyed 99999, then credate and line id. For example, balances
		// -30, -5 and 200 sort as -30, -5, 200.
		sql += " order by a.supplyid,a.agentid,"+
		" decode(sign(b.total_line - nvl(b.payaccmoney,0)),-1,b.total_line - nvl(b.payaccmoney,0),99999),"+
		"credate,b.susetdtlid ";
			Map params = new HashMap();
			params.put("supplyerid", supplyerid);
			params.put("entryid", entryid);
			list = dao.executeSelect(sql, params);
		}else{
			sql = "SELECT a.susetdocid susetdocid, a.supplyid  supplyid, a.supplyname supplyname ,"+
			"a.settletypeid settletypeid, " +
			" b.susetdtlid susetdtlid, b.goodsid goodsid, b.supplyerid supplyerid, " +
			" b.goodsqty goodsqty,  b.unitprice unitprice, b.total_line total_line, "+
			" b.payaccqty payaccqty, "+ 
			" b.paymethod paymethod, " + 
			" b.paylimit paylimit, " + 
			" a.agentid agentid, b.payaccmoney payaccmoney, " + 
			" b.plnpaydate plnpaydate, " + 
			" b.invdate invdate FROM bms_su_set_doc a, "+ 
			" bms_su_set_dtl b  WHERE a.susetdocid=b.susetdocid " +
			" AND a.usestatus=1 " +
			" AND b.supplyerid=:supplyerid " +
			" "+
			" AND a.supplyid=:supplyid "+
			" AND b.Total_Line<>nvl(b.payaccmoney,0) " +
			"AND a.entryid=:entryid";
			// The agent filter and its bind value are added under the same condition; adding one
			// without the other would leave an unmatched bind.
			if(agentid != null)
				sql += " and a.agentid=:agentid ";
			sql += " order by a.supplyid,a.agentid,"+
			" decode(sign(b.total_line - nvl(b.payaccmoney,0)),-1,b.total_line - nvl(b.payaccmoney,0),99999),"+
					"credate,b.susetdtlid ";
			Map params = new HashMap();
			params.put("supplyerid", supplyerid);
			params.put("supplyid", supplyid);
			params.put("entryid", entryid);
			if(agentid!=null)
				params.put("agentid", agentid);
			list = dao.executeSelect(sql, params); 
		}
		
		return list;
	}
	/**
	 * Returns true when the settlement line is due under its pay method. For methods 1, 2 and 5,
	 * the query returns a row only when the line is due. Methods 3, 4 and 6 also need a positive
	 * unpaid quantity. A null or unknown method returns false. The payamt computed here is never
	 * returned; checkpayamt recomputes it.
	 */
	private boolean checkCanGenPayPlan(List list,int i,Long paymethod,Long susetdtlid) throws Exception{
		boolean iscreae = false;
		String cresql = "";
		BigDecimal payamt = null;
		List tmplist =  new ArrayList();
		if(paymethod==null){
			iscreae = false;
		}else{
			cresql = getCreSql(paymethod,susetdtlid);

			// For methods 1 and 2 the due-date test sits inside the SQL, so any returned row
			// counts as due.
			if(paymethod.equals(1L)){
				tmplist = dao.executeSelect(cresql);
				if(tmplist!= null && tmplist.size()>0){
					Map map = (Map)tmplist.get(0);
					payamt = (BigDecimal) map.get("PAYAMT");
					iscreae = true;
				}
			}
			if(paymethod.equals(2L)){
				tmplist = dao.executeSelect(cresql);
				if(tmplist!= null && tmplist.size()>0){
					Map map = (Map)tmplist.get(0);
					payamt = (BigDecimal) map.get("PAYAMT");
					iscreae = true;
				}
			}
			
			
			// Method 3 caps the payable quantity at the smaller of the line quantity and the sold
			// batch quantity, then subtracts the quantity already paid. For example, goodsqty 100,
			// batchsaqty 60 and payaccqty 20 give 40; at price 12.50 that is 500.00. compareTo ==
			// 1 requires strictly more than zero sold.
			if(paymethod.equals(3L)){
				tmplist = dao.executeSelect(cresql);
				if(tmplist!= null && tmplist.size()>0){
					Map map = (Map)tmplist.get(0);
					BigDecimal batchsaqty =(BigDecimal) map.get("BATCHSAQTY");
					if(batchsaqty.compareTo(BigDecimal.ZERO)==1){
						Map dmap = (Map)list.get(i);
						BigDecimal goodsqty = (BigDecimal) dmap.get("GOODSQTY");
						BigDecimal payaccqty = (BigDecimal) dmap.get("PAYACCQTY");
						BigDecimal unitprice = (BigDecimal) dmap.get("UNITPRICE");
						if(payaccqty==null)
							payaccqty = BigDecimal.ZERO;
						
						BigDecimal nopayqty = BigDecimal.ZERO;
						
						if(goodsqty.compareTo(batchsaqty)<=0){
							nopayqty = DoubleArith.round_up(DoubleArith.sub(goodsqty, payaccqty),6);
						}else{
							nopayqty = DoubleArith.round_up(DoubleArith.sub(batchsaqty, payaccqty),6);
						}
						if(nopayqty.compareTo(BigDecimal.ZERO)>0){
							payamt  = DoubleArith.round_up(nopayqty.multiply(unitprice),2);
							iscreae = true;
						}
					}
				}
			}
			// Method 4 uses the sold batch quantity minus the paid quantity, without capping it at
			// the line quantity. For example, 60 - 20 = 40.
			if(paymethod.equals(4L)){
				tmplist = dao.executeSelect(cresql);
				if(tmplist!= null && tmplist.size()>0){
					Map map = (Map)tmplist.get(0);
					BigDecimal batchsaqty =(BigDecimal) map.get("BATCHSAQTY");
					if(batchsaqty.compareTo(BigDecimal.ZERO)==1){
						Map dmap = (Map)list.get(i);
						BigDecimal goodsqty = (BigDecimal) dmap.get("GOODSQTY");
						BigDecimal payaccqty = (BigDecimal) dmap.get("PAYACCQTY");
						BigDecimal unitprice = (BigDecimal) dmap.get("UNITPRICE");
						if(payaccqty==null)
							payaccqty = BigDecimal.ZERO;
						
						BigDecimal nopayqty = DoubleArith.round_up(DoubleArith.sub(batchsaqty, payaccqty),6);
						if(nopayqty.compareTo(BigDecimal.ZERO)>0){
							payamt  = DoubleArith.round_up(nopayqty.multiply(unitprice),2);
							iscreae = true;
						}
					}
				}
			}
			if(paymethod.equals(5L)){
				tmplist = dao.executeSelect(cresql);
				if(tmplist!= null && tmplist.size()>0){
					Map map = (Map)tmplist.get(0);
					payamt = (BigDecimal) map.get("PAYAMT");
					iscreae = true;
				}
			}
			// Method 6 starts from the purchase detail quantity (suqty), then subtracts current
			// stock for the goods and batch, then subtracts the summed stock-io quantity linked to
			// this line. The result is capped at the settlement line quantity, and the quantity
			// already paid is subtracted. For example, 100 - 30 - 10 = 60; capped at 80 it stays
			// 60; minus 20 paid leaves 40.
			if(paymethod.equals(6L)){
				BigDecimal suqty = BigDecimal.ZERO;
				Long goodsid = null;
				Long batchid = null;
				Map dmap = (Map)list.get(i);
				BigDecimal setgoodsqty = (BigDecimal) dmap.get("GOODSQTY");
				BigDecimal payaccqty = (BigDecimal) dmap.get("PAYACCQTY");
				if(payaccqty==null)
					payaccqty = BigDecimal.ZERO;
				BigDecimal unitprice = (BigDecimal) dmap.get("UNITPRICE");
				
				BigDecimal goodsqty = BigDecimal.ZERO;
				BigDecimal unkpingoodsqty = BigDecimal.ZERO;
				tmplist = dao.executeSelect(cresql);
				if(tmplist!= null && tmplist.size()>0){
					Map map = (Map)tmplist.get(0);
					suqty = (BigDecimal) map.get("GOODSQTY");
					BigDecimal goodsids = (BigDecimal) map.get("GOODSID");
					if(goodsids != null){
						goodsid = goodsids.longValue();
					}
					
					BigDecimal batchids = (BigDecimal)map.get("BATCHID");
					if(batchids != null){
						batchid = batchids.longValue();
					}
					
					
					cresql = "select nvl(sum(t.goodsqty),0) goodsqty from bms_st_qty_lst t where t.goodsid=:goodsid and t.batchid=:batchid";
					
					// The stock lookup runs only when both goods and batch ids are known;
					// otherwise the stock quantity stays 0.
					if(goodsid != null&&batchid != null){
						Map qrymap = new HashMap();
						qrymap.put("goodsid", goodsid);
						qrymap.put("batchid", batchid);
						tmplist = dao.executeSelect(cresql,qrymap);
						if(tmplist!= null && tmplist.size()>0){
							Map maps = (Map)tmplist.get(0);
							goodsqty = (BigDecimal) maps.get("GOODSQTY");
						}
					}
					
					cresql = 
					"	select nvl(sum(e.dtlgoodsqty),0) unkpingoodsqty  "
					 +"from bms_su_set_dtl a, "
					 +"     bms_su_dtl b, "
					 +"     bms_sup_settle c, "
					 +"     bms_st_io_doc d,   "
					 +"	  bms_st_io_dtl e    "
					 +"     where a.susetdtlid=c.susetdtlid    "
					 +"     and c.sudocdtlid=b.sudocdtlid    "
					 +"     and b.sudocdtlid=d.sourceid    "
					 +"     and d.inoutid=e.inoutid    "
					 +"     and d.comefrom=1	  "
					 +"     and d.sourcetable=1"
					 +"     and d.usestatus=1"
					 +"   and a.susetdtlid=:susetdtlid";
					Map params = new HashMap();
					params.put("susetdtlid", susetdtlid);
					tmplist = dao.executeSelect(cresql,params);
					if(tmplist!= null && tmplist.size()>0){
						Map maps = (Map)tmplist.get(0);
						unkpingoodsqty = (BigDecimal) maps.get("UNKPINGOODSQTY");
					}
					BigDecimal qty =  DoubleArith.round_up(DoubleArith.round_up(suqty.subtract(goodsqty),6).subtract(unkpingoodsqty),6);
					
					BigDecimal nopayqty = BigDecimal.ZERO;
					if(qty.compareTo(setgoodsqty)>=0){
						nopayqty = DoubleArith.round_up(setgoodsqty.subtract(payaccqty),6);
					}else{
						nopayqty = DoubleArith.round_up(qty.subtract(payaccqty),6);
					}
					if(nopayqty.compareTo(BigDecimal.ZERO)>0){
						payamt  = DoubleArith.round_up(nopayqty.multiply(unitprice),2);
						iscreae = true;
					
					}
				}
				
			
			}
			
		}
		return iscreae;
	}
	/**
	 * Builds the per-method query with susetdtlid written into the text, and returns an empty
	 * string for unknown methods. Integer.parseInt throws NumberFormatException for an id outside
	 * the int range.
	 */
	private String getCreSql(Long paymethod,Long susetdtlid){
		String cresql = "";
		switch(Integer.parseInt(paymethod.toString())){
			case 1:
				// Method 1: due once the purchase document's confirmdate plus paylimit days is
				// before sysdate. Finished lines (non-zero payfinflag), settle mode 1 and invalid
				// lines are excluded, and the open balance is returned.
				cresql =  
					  " select a.total_line - nvl(a.payaccmoney,0) payamt "
					+"   from bms_su_set_dtl a,         bms_su_dtl     b,         bms_sup_settle c,         bms_su_doc     d,         Bms_su_set_doc e "
					+"   where a.susetdtlid = c.susetdtlid "
					+"     and c.sudocdtlid = b.sudocdtlid "
					+"     and b.sudocid = d.Sudocid "
					+"     and a.susetdocid = e.susetdocid "
					+"     and d.confirmdate +  nvl(a.paylimit,0) < sysdate "
					+"     and a.paymethod = 1  "
					+"     and nvl(a.payfinflag,0)= 0"
					+" "	
					+"     and nvl(e.Settlemode,0) <> 1 "
					+"     and nvl(a.Invalidflag,0) = 0  "
					+"     and a.Susetdtlid =" +susetdtlid;
					break;
			case 2:
				// Method 2: the base date is the line's invoice date, or the settlement document's
				// checkdate when that is null; the same exclusions apply.
				cresql =  
					"select a.total_line - nvl(a.payaccmoney,0) payamt "
					+"  from bms_su_set_dtl a, bms_su_set_doc b  "
					+"  where a.susetdocid = b.susetdocid  "
					+"    and nvl(a.invdate,b.checkdate) +nvl(a.paylimit,0)< sysdate  "
					+"    and a.paymethod = 2  "	
					+"     and nvl(a.payfinflag,0)= 0 "
					+"     and nvl(b.Settlemode,0) <> 1 "
					+"    and nvl(a.Invalidflag,0) = 0  "
					+"     and a.Susetdtlid = "+susetdtlid;
					break;
				
			case 3:
				// Method 3 sums the sales out-quantities (comefrom 3, sourcetable 2) for the
				// purchase detail's batch whose sale confirmdate plus paylimit has passed. Being
				// an aggregate without grouping, it returns one row even when nothing matches, so
				// the positivity test decides.
				cresql = 
					 "select nvl(sum(d.dtlgoodsqty),0)  batchsaqty "+
						"     from bms_sa_doc a,          "+
						"        bms_sa_dtl b,            "+
						"       bms_st_io_doc c,          "+
						"       bms_st_io_dtl d,          "+
						"        bms_su_set_dtl e,        "+
						"       bms_su_set_doc f,         "+
						"   	bms_sup_settle g,         "+
						"       bms_su_dtl h    		    "+
						"	where a.salesid = b.salesid   "+
						"     and b.salesdtlid = c.sourceid   "+
						"     and c.inoutid = d.inoutid     "+
						"	and c.comefrom = 3              "+
						"     and c.sourcetable  = 2        "+
						"     and a.confirmdate + nvl(e.paylimit,0) < sysdate   "+
						"     and e.paymethod = 3             "+
						"     and e.susetdocid = f.susetdocid "+
						"     and f.settlemode <> 1         "+
						"     and e.susetdtlid = g.susetdtlid "+
						"     and g.sudocdtlid = h.sudocdtlid "+
						"     and h.batchid = d.batchid       "+
						"     and e.susetdtlid = " +susetdtlid;
				break;
				
			case 4:
				 // Method 4 prorates each out-line quantity by d.goodsqty / g.goodsqty, rounded to
				 // 3 places, and dates it from the receipt document's confirmdate. It also always
				 // returns a single row.
				 cresql =
					"select nvl(sum(round(b.dtlgoodsqty * (d.goodsqty / g.goodsqty), 3)),0) batchsaqty "+
					"    from bms_st_io_doc   a,          "+
					"        bms_st_io_dtl   b,          "+
					"        bms_sa_doctoset c,          "+
					"        bms_sa_settorec d,          "+
					"        bms_sa_rec_dtl  e,          "+
					"        bms_sa_rec_doc  f,          "+
					"        bms_sa_dtl      g,          "+
					"        bms_su_dtl      h,          "+
					"        bms_sup_settle  i,          "+
					"        bms_su_set_dtl  j,          "+
					"        bms_su_set_doc  k  "+
					"  where a.sourceid = c.salesdtlid    "+
					"    and a.comefrom = 3    "+
					"    and a.sourcetable = 2   "+
					"    and a.inoutid = b.inoutid    "+
					"    and c.salesdtlid = g.salesdtlid   "+
					"    and c.sasettledtlid = d.sasettledtlid    "+			
					"    and d.sarecdtlid = e.sarecdtlid     "+		
					"    and e.sarecid = f.sarecid       "+	
					"    and f.confirmdate + nvl(j.paylimit,0) < sysdate    "+				
					"    and b.batchid = h.batchid       "+			
					"    and h.sudocdtlid = i.sudocdtlid    "+		
					"   	and i.susetdtlid = j.susetdtlid    "+			
					"    and j.susetdocid = k.susetdocid   "+			
					"     and k.settlemode <> 1     "+			
					"     and j.paymethod = 4    "+		
					"   and i.susetdtlid = "+susetdtlid;
				break;
			
			case 5:
				// Method 5: the base date is the linked contract's signdate, reached through
				// bms_st_rg_dtl and the contract tables.
				cresql = 
					"select  a.total_line - nvl(a.payaccmoney,0) payamt"
					+"	from  bms_su_set_dtl a, "
					+"	bms_su_dtl     b, "
					+"	bms_sup_settle c, "
					+"	bms_su_doc     d,"
					+"	Bms_su_set_doc e,"
					+"	bms_st_rg_dtl g,"
					+"	bms_su_con_dtl h,"
					+"	bms_su_con_doc k"
					+"	where a.susetdtlid = c.susetdtlid "
					+"	and c.sudocdtlid = b.sudocdtlid "
					+"	and b.sudocid = d.Sudocid "
					+"	and a.susetdocid = e.susetdocid "
					+"	and b.sudocdtlid=g.targetsourceid"
					+"	and g.sucondtlid=h.sucondtlid"
					+"	and h.suconid=k.suconid"
					+"	and  k.signdate +nvl(a.paylimit,0)< sysdate "
					+"	and a.paymethod = 5"
					+"	and nvl(a.payfinflag,0)= 0"
					+"  " 
					+"	and nvl(e.Settlemode,0) <> 1 "
					+"	and nvl(a.Invalidflag,0) = 0     "
					+"	and a.susetdtlid= "+susetdtlid;
				break;
			case 6:
				// Method 6 has no date test and returns the goods id, purchase quantity and batch
				// that the method-6 branch needs.
				cresql = 
					 "select a.goodsid,b.goodsqty,b.batchid from   "
						 				 					+"bms_su_set_dtl a, bms_su_dtl b, "
						 				 					+"       bms_sup_settle c,  Bms_su_set_doc d  where a.susetdtlid=c.susetdtlid and c.sudocdtlid=b.sudocdtlid and a.susetdocid=d.susetdocid"
											+"	and a.paymethod = 6"
											+"	and nvl(a.payfinflag,0)= 0"
											+"  "
											+" and nvl(d.Settlemode,0) <> 1 "
											+" and nvl(a.Invalidflag,0) = 0     "
											+" and a.susetdtlid= "+susetdtlid;
				break;
			default:
				break;
		
		}
		return cresql;
	}
	
	/**
	 * Mirrors checkCanGenPayPlan branch by branch but returns the amount, or null when the line is
	 * not due. crepayplan relies on a non-null result whenever checkCanGenPayPlan said yes, so the
	 * two must be changed together.
	 */
	private BigDecimal checkpayamt(List list,int i,Long paymethod,Long susetdtlid) throws Exception{
			String cresql = "";
			BigDecimal payamt = null;
			List tmplist =  new ArrayList();
			if(paymethod!=null){
			cresql = getCreSql(paymethod,susetdtlid);
			if(paymethod.equals(1L)){
				tmplist = dao.executeSelect(cresql);
				if(tmplist!= null && tmplist.size()>0){
					Map map = (Map)tmplist.get(0);
					payamt = (BigDecimal) map.get("PAYAMT");
			
				}
			}
			if(paymethod.equals(2L)){
				tmplist = dao.executeSelect(cresql);
				if(tmplist!= null && tmplist.size()>0){
					Map map = (Map)tmplist.get(0);
					payamt = (BigDecimal) map.get("PAYAMT");
				}
			}
			
			
			if(paymethod.equals(3L)){
				tmplist = dao.executeSelect(cresql);
				if(tmplist!= null && tmplist.size()>0){
					Map map = (Map)tmplist.get(0);
					BigDecimal batchsaqty =(BigDecimal) map.get("BATCHSAQTY");
					if(batchsaqty.compareTo(BigDecimal.ZERO)==1){
						Map dmap = (Map)list.get(i);
						BigDecimal goodsqty = (BigDecimal) dmap.get("GOODSQTY");
						BigDecimal payaccqty = (BigDecimal) dmap.get("PAYACCQTY");
						BigDecimal unitprice = (BigDecimal) dmap.get("UNITPRICE");
						if(payaccqty==null)
							payaccqty = BigDecimal.ZERO;
						
						BigDecimal nopayqty = BigDecimal.ZERO;
						
						if(goodsqty.compareTo(batchsaqty)<=0){
							nopayqty = DoubleArith.round_up(DoubleArith.sub(goodsqty, payaccqty),6);
						}else{
							nopayqty = DoubleArith.round_up(DoubleArith.sub(batchsaqty, payaccqty),6);
						}
						if(nopayqty.compareTo(BigDecimal.ZERO)>0){
							payamt  = DoubleArith.round_up(nopayqty.multiply(unitprice),2);
							
						}
					}
				}
			}
			
			
			if(paymethod.equals(4L)){
				tmplist = dao.executeSelect(cresql);
				if(tmplist!= null && tmplist.size()>0){
					Map map = (Map)tmplist.get(0);
					BigDecimal batchsaqty =(BigDecimal) map.get("BATCHSAQTY");
					if(batchsaqty.compareTo(BigDecimal.ZERO)==1){
						Map dmap = (Map)list.get(i);
						BigDecimal goodsqty = (BigDecimal) dmap.get("GOODSQTY");
						BigDecimal payaccqty = (BigDecimal) dmap.get("PAYACCQTY");
						BigDecimal unitprice = (BigDecimal) dmap.get("UNITPRICE");
						if(payaccqty==null)
							payaccqty = BigDecimal.ZERO;
						
						BigDecimal nopayqty = DoubleArith.round_up(DoubleArith.sub(batchsaqty, payaccqty),6);
						if(nopayqty.compareTo(BigDecimal.ZERO)>0){
							payamt  = DoubleArith.round_up(nopayqty.multiply(unitprice),2);
						}
					}
				}
			}
			if(paymethod.equals(5L)){
				tmplist = dao.executeSelect(cresql);
				if(tmplist!= null && tmplist.size()>0){
					Map map = (Map)tmplist.get(0);
					payamt = (BigDecimal) map.get("PAYAMT");
				}
			}
			if(paymethod.equals(6L)){
				BigDecimal suqty = BigDecimal.ZERO;
				Long goodsid = null;
				Long batchid = null;
				Map dmap = (Map)list.get(i);
				BigDecimal setgoodsqty = (BigDecimal) dmap.get("GOODSQTY");
				BigDecimal payaccqty = (BigDecimal) dmap.get("PAYACCQTY");
				if(payaccqty==null)
					payaccqty = BigDecimal.ZERO;
				BigDecimal unitprice = (BigDecimal) dmap.get("UNITPRICE");
				
				BigDecimal goodsqty = BigDecimal.ZERO;
				BigDecimal unkpingoodsqty = BigDecimal.ZERO;
				tmplist = dao.executeSelect(cresql);
				if(tmplist!= null && tmplist.size()>0){
					Map map = (Map)tmplist.get(0);
					suqty = (BigDecimal) map.get("GOODSQTY");
					BigDecimal goodsids = (BigDecimal) map.get("GOODSID");
					if(goodsids != null){
						goodsid = goodsids.longValue();
					}
					
					BigDecimal batchids = (BigDecimal)map.get("BATCHID");
					if(batchids != null){
						batchid = batchids.longValue();
					}
					
					
					cresql = "select nvl(sum(t.goodsqty),0) goodsqty from bms_st_qty_lst t where t.goodsid=:goodsid and t.batchid=:batchid";
					
					if(goodsid != null&&batchid != null){
						Map qrymap = new HashMap();
						qrymap.put("goodsid", goodsid);
						qrymap.put("batchid", batchid);
						tmplist = dao.executeSelect(cresql,qrymap);
						if(tmplist!= null && tmplist.size()>0){
							Map maps = (Map)tmplist.get(0);
							goodsqty = (BigDecimal) maps.get("GOODSQTY");
						}
					}
					
					cresql = 
					"	select nvl(sum(e.dtlgoodsqty),0) unkpingoodsqty  "
					 +"from bms_su_set_dtl a, "
					 +"     bms_su_dtl b, "
					 +"     bms_sup_settle c, "
					 +"     bms_st_io_doc d,   "
					 +"	  bms_st_io_dtl e    "
					 +"     where a.susetdtlid=c.susetdtlid    "
					 +"     and c.sudocdtlid=b.sudocdtlid    "
					 +"     and b.sudocdtlid=d.sourceid    "
					 +"     and d.inoutid=e.inoutid    "
					 +"     and d.comefrom=1	  "
					 +"     and d.sourcetable=1"
					 +"     and d.usestatus=1"
					 +"   and a.susetdtlid=:susetdtlid";
					Map params = new HashMap();
					params.put("susetdtlid", susetdtlid);
					tmplist = dao.executeSelect(cresql,params);
					if(tmplist!= null && tmplist.size()>0){
						Map maps = (Map)tmplist.get(0);
						unkpingoodsqty = (BigDecimal) maps.get("UNKPINGOODSQTY");
					}
					BigDecimal qty =  DoubleArith.round_up(DoubleArith.round_up(suqty.subtract(goodsqty),6).subtract(unkpingoodsqty),6);
					
					BigDecimal nopayqty = BigDecimal.ZERO;
					if(qty.compareTo(setgoodsqty)>=0){
						nopayqty = DoubleArith.round_up(setgoodsqty.subtract(payaccqty),6);
					}else{
						nopayqty = DoubleArith.round_up(qty.subtract(payaccqty),6);
					}
					if(nopayqty.compareTo(BigDecimal.ZERO)>0){
						payamt  = DoubleArith.round_up(nopayqty.multiply(unitprice),2);
					
					}
				}
				
			
			}
		}
			return payamt;
	}
	
	/**
	 * Joins the plans' ids into a list such as "12,15,20", trims the leading comma, and passes
	 * finishflag through as execute's isfinish.
	 */
	public List executes(List list,final Long finishflag)throws Exception{
		List doclist = new ArrayList();
		try {
			
			String  payplanids = "";
			for(int i = 0 ; i < list.size();i++){
				SuProPayPlan suProPayPlan = (SuProPayPlan)list.get(i);
				Long planid = suProPayPlan.getPayplanid();
				String payplanid = planid.toString();
				payplanids += ","+payplanid;
			}
			
			if (payplanids.startsWith(","))
				payplanids = payplanids.substring(1, payplanids.length());
			if (payplanids.endsWith(","))
				payplanids = payplanids.substring(0, payplanids.length() - 1);
			doclist = execute(payplanids, finishflag);
			return doclist;
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("执行失败");
		}
	}
	/**
	 * Executes each listed plan. It locks the header, reads the open details (status 1 or 2) with
	 * FOR UPDATE, and creates one payment document per plan that has details. Every detail with a
	 * non-zero thisexecamt becomes a payment line. When isfinish is 0, details left open are
	 * closed to status 3. Returns one ResultPay per executed plan.
	 */
	public List execute(final String payplanids, final Long isfinish) throws Exception {
		List doclist =  new ArrayList();
		try{
			// the id list is put into the SQL text, so only digits and commas are accepted
			if(payplanids != null && !payplanids.matches("[0-9,\\s]*")){
				throw new EOTException("ID为"+payplanids+"的付款计划单没有找到");
			}
			String sql = "";
			sql = new StringBuilder().append(
			"SELECT * FROM BMS_SU_PAYPLAN_DOC ").
		        append("  WHERE payplanid IN(").append(payplanids).append(")").toString();
			// An exception is raised only when none of the ids match; ids that are missing among
			// the matches are simply not returned.
			List docmodel = this.dao.executeSelect(sql);
			if(docmodel!=null&&docmodel.size()>0){
				
				Long payid = null;
				for (int i = 0 ;i < docmodel.size();i++){
					Long payplanid = null;
					Long supplyerid = null;
					Long supplyid = null;
					Map docMap = (Map) docmodel.get(i);
					BigDecimal planids = (BigDecimal) docMap.get("PAYPLANID");
					if(planids != null)
						payplanid = planids.longValue();
					
					BigDecimal supplyerids = (BigDecimal) docMap.get("SUPPLYERID");
					if(supplyerids!=null)
						supplyerid = supplyerids.longValue();
					
					BigDecimal supplyids = (BigDecimal) docMap.get("SUPPLYID");
					if(supplyids!=null)
						supplyid = supplyids.longValue();
					
					
					// The header is re-read with a row lock so that concurrent executions of the
					// same plan wait for each other.
					SuProPayPlan plan = (SuProPayPlan) dao.findByPKWithLock(SuProPayPlan.class, "payplanid", payplanid);
					if(plan==null)
						throw new EOTException("ID为"+payplanid+"的付款计划单没有找到");
					BigDecimal thispay = (BigDecimal) docMap.get("THISPAY");
					if(thispay == null)
						thispay = BigDecimal.ZERO;
					sql = "SELECT * FROM BMS_SU_PAYPLAN_DTL ";
					sql += "  WHERE payplanid ="+payplanid+" and dtlusestatus in(1,2) ";
					// Details are processed smallest thisexecamt first, and within equal amounts,
					// higher pay methods first.
					sql += "ORDER BY Thisexecamt asc,nvl(paymethod,0) DESC for update";
					List dtllist = dao.executeSelect(sql);
					
					if(dtllist!=null&&dtllist.size()>0){
						Long settletypeid = null;
						Long bankid = null;
						Long fmid = null;
						Long agentid = null;
						Long entryid = null;
						Long notesid = null;
						BigDecimal entryids = (BigDecimal) docMap.get("ENTRYID");
						if(entryids != null)
							entryid = entryids.longValue();
						BigDecimal notesids = (BigDecimal) docMap.get("NOTESID");
						if(notesids != null)
							notesid = notesids.longValue();
						BigDecimal settletypeids = (BigDecimal) docMap.get("SETTLETYPEID");
						if(settletypeids != null)
							settletypeid = settletypeids.longValue();
						
						BigDecimal fmids = (BigDecimal) docMap.get("FMID");
						if(fmids != null)
							fmid = fmids.longValue();
						BigDecimal bankids = (BigDecimal) docMap.get("BANKID");
						if(bankids != null)
							bankid = bankids.longValue();
						BigDecimal agentids = (BigDecimal) docMap.get("AGENTID");
						if(agentids != null)
							agentid = agentids.longValue();
						BigDecimal exchange = (BigDecimal) docMap.get("EXCHANGE");
						
						String bankdocno = (String)docMap.get("BANKDOCNO");
						
						 String supplyname = (String) docMap.get("SUPPLYNAME");
						// Payment document values: usestatus 2, initflag 1, paytype 2, saved
						// status. Settle type, bank, fmid, exchange, bank document number, entry
						// and notes are copied from the plan row; the supplier name is read from
						// Supplyer.
						SuProPay suproPay = new SuProPay();
						suproPay.setCredate(getServerDate());
						suproPay.setInputmanid(this.getErpServerUser().getEmployeeId());
						suproPay.setSettletypeid(settletypeid);
						suproPay.setSupplyid(supplyid);
						if(supplyid!=null){
							Supplyer supplyer = (Supplyer)dao.findByPK(Supplyer.class, "supplyid", supplyid);
							suproPay.setSupplyname(supplyer.getSupplyname());
						}
						suproPay.setAgentid(agentid);
						
						suproPay.setMemo("由付款计划ID:"+payplanid+"自动生成");
						suproPay.setUsestatus(2L);
						suproPay.setInitflag(1L);
						suproPay.setBankid(bankid);
						suproPay.setPaytype(2L);
						suproPay.setFmid(fmid);
						suproPay.setExchange(exchange);
						suproPay.setBankdocno(bankdocno);
						suproPay.setEntryid(entryid);
						suproPay.setNotesid(notesid);
						suproPay.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
						// The save assigns the payid that the payment lines and the totals update
						// refer to.
						this.dao.save(suproPay);
						payid = suproPay.getPayid();
						List newdtllist = new ArrayList();
						for(int j = 0; j < dtllist.size();j++){
							
							Map dtlMap = (Map) dtllist.get(j);
							Long payplandtlid = null;
							Long susetdtlid = null;
							Long goodsid = null;
							BigDecimal goodsids = (BigDecimal) dtlMap.get("GOODSID");
							if(goodsids != null)
								goodsid = goodsids.longValue();
							BigDecimal payplandtlids = (BigDecimal) dtlMap.get("PAYPLANDTLID");
							if(payplandtlids != null)
								payplandtlid = payplandtlids.longValue();
							BigDecimal susetdtlids = (BigDecimal) dtlMap.get("SUSETDTLID");
							if(susetdtlids != null)
								susetdtlid = susetdtlids.longValue();
							
							
							BigDecimal thisexecamt = (BigDecimal) dtlMap.get("THISEXECAMT");
							// A null or zero thisexecamt produces no payment line; under isfinish
							// 0 such a detail is still closed by the else branch.
							if( thisexecamt!= null&&thisexecamt.compareTo(BigDecimal.ZERO)!=0){
								Long dtlusestatus = null;
								BigDecimal dtlusestatuss = (BigDecimal) dtlMap.get("DTLUSESTATUS");
								if(dtlusestatuss != null)
									dtlusestatus = dtlusestatuss.longValue();
								
								if(dtlusestatus.equals(3L)||dtlusestatus.equals(4L))
									continue;
								BigDecimal goodsqty = null;
								BigDecimal total_line = null;
								BigDecimal unitprice = (BigDecimal) dtlMap.get("UNITPRICE");
								goodsqty = (BigDecimal) dtlMap.get("GOODSQTY");
								// The payment amount is thisexecamt, and the quantity is
								// re-derived as amount / unitprice with 0 decimals, half up. For
								// example, 500.00 / 12.50 = 40.
								total_line = thisexecamt;
								thispay = DoubleArith.round_up(thispay.subtract(thisexecamt),2);
								if(unitprice!=null&&unitprice.compareTo(BigDecimal.ZERO)!=0){
									goodsqty = total_line.divide(unitprice, 0, 4);
								}
								// The settlement line must still exist; its DEPTID is copied to
								// the payment line.
								sql = "select * from bms_su_set_dtl  WHERE susetdtlid="+susetdtlid;
								List tmplist = dao.executeSelect(sql);
								if(tmplist==null||tmplist.size()<=0)
									throw new EOTException("ID为" + payplandtlid + "的付款计划细单单没有找到对应的进货结算细单（ID="+susetdtlid+"）信息！");
								Map tmpMap = (Map) tmplist.get(0);
								Long deptid = null;
								BigDecimal deptids = (BigDecimal) tmpMap.get("DEPTID");
								if(deptids != null)
									deptid = deptids.longValue();
									
								
								
								SuProPayDtl payDtl = new SuProPayDtl();
								payDtl.setGoodsid(goodsid);
								payDtl.setPayid(payid);
								payDtl.setGoodsqty(goodsqty);
								payDtl.setUnitprice(unitprice);
								payDtl.setTotal_line(total_line);
								payDtl.setDeptid(deptid);
								payDtl.setSupplyerid(supplyerid);
								payDtl.setCorrectflag(0L);
								payDtl.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
								dao.save(payDtl);
								
								Long paydtlid =  payDtl.getPaydtlid();
								// The link row records quantity and amount per settlement line.
								// updSuSetDtl sums these rows, so the insert must come before that
								// call.
								Long seqid = this.getSeqValue("bms_settle_pay_seq");
								Long eotstatus = EOTConstant.EOTSTATUS_SAVED;
								sql = "insert into bms_settle_pay(seqid,paydtlid,susetdtlid,goodsqty,total_line,eotstatus) values(:seqid,:paydtlid,:susetdtlid,:goodsqty,:total_line,:eotstatus) ";
								Map sepayMap = new HashMap();
								sepayMap.put("seqid", seqid);
								sepayMap.put("paydtlid", paydtlid);
								sepayMap.put("susetdtlid", susetdtlid);
								sepayMap.put("goodsqty", goodsqty);
								sepayMap.put("total_line", total_line);
								sepayMap.put("eotstatus", eotstatus);
								dao.executeUpdate(sql, sepayMap);	
								
								
								updSuSetDtl(susetdtlid,goodsqty,total_line);
								// Recounts the payment document: dtl_lines is the number of valid
								// lines, and total_lines and total_out both take their summed
								// amount.
								sql = "update bms_pay_doc set " +
								" (dtl_lines,total_lines,total_out) = (select count(*),sum(total_line),sum(total_line) " +
								" from bms_pay_dtl where " +
								" bms_pay_dtl.payid = bms_pay_doc.payid and nvl(invalidflag,0) = 0) where payid = "+payid;
							
								dao.executeUpdate(sql);
								// Right-hand sides use the values from before the update. For
								// example, payamt 750, prior total_line 250 and amount 500 give
								// total_line 750, lastexecamt 500, and thisexecamt and nopayamt
								// both 0, with status 2.
								sql = new StringBuilder()
								.append("UPDATE bms_su_payplan_dtl a ")
								.append("   SET a.total_line=nvl(a.total_line,0)+nvl(").append(total_line).append(",0), ")
								.append("    a.lastexecamt=nvl(")
								.append(total_line).append(",0),  ")
								.append("    a.thisexecamt=a.payamt-nvl(a.total_line,0)-nvl(").append(total_line).append(",0),")
								.append(" a.dtlusestatus=2,")
								.append(" a.nopayamt=a.payamt-nvl(a.total_line,0)-nvl(").append(total_line).append(",0)")
								.append("    WHERE a.payplandtlid=").append(payplandtlid)
								.toString();
								
								dao.executeUpdate(sql);		
								
								// Runs after the previous update so it sees the new total; in the
								// example above, 750 >= 750 sets status 4, fully paid.
								sql = new StringBuilder()
								.append("UPDATE bms_su_payplan_dtl a ")
								.append("   SET a.dtlusestatus=4")
								.append("    WHERE a.payplandtlid= ").append(payplandtlid).append("    AND nvl(a.Total_Line,0)>=a.payamt")
								.toString();
								dao.executeUpdate(sql);	
								
							
								
								// With isfinish 0, a detail still open after this payment is
								// closed to status 3 even when only partly paid; a detail already
								// at 4 is left alone.
								if (isfinish.equals(0L)) {
									sql = "update bms_su_payplan_dtl set dtlusestatus = 3 where payplandtlid =" + payplandtlid + " and dtlusestatus in (1,2)";
									dao.executeUpdate(sql);
								}
								
								
								SuProPayPlanDtl suProPayPlanDtl = (SuProPayPlanDtl) dao.findByPK(SuProPayPlanDtl.class, "payplandtlid", payplandtlid);
								newdtllist.add(suProPayPlanDtl);
							}else if (isfinish.equals(0L)) {
								sql = "update bms_su_payplan_dtl set dtlusestatus = 3 where payplandtlid =" + payplandtlid + " and dtlusestatus in (1,2)";
								dao.executeUpdate(sql);
							}
						}
						
						// total_exec is the executed sum, and thispay is the sum of payamt -
						// total_line over all the plan's details, including closed ones.
						sql = 	"select nvl(SUM(dtl.total_line),0) total_exec  " +
							",nvl(SUM(dtl.payamt-nvl(dtl.total_line,0)),0) thispay " +
							"FROM bms_su_payplan_dtl  dtl where dtl.payplanid="+payplanid;
						List updatelist = dao.executeSelect(sql);
						BigDecimal total_exec = BigDecimal.ZERO;
						BigDecimal updatethispay = BigDecimal.ZERO;
						if(updatelist!=null&&updatelist.size()>0){
							Map updateMap = (Map) updatelist.get(0);
							total_exec = (BigDecimal) updateMap.get("TOTAL_EXEC");
							updatethispay = (BigDecimal) updateMap.get("THISPAY");
						}
						SuProPayPlan p = (SuProPayPlan) dao.findByPK(SuProPayPlan.class, "payplanid", payplanid);
						p.setUsestatus(2L);
						p.setTotal_exec(total_exec);
						p.setThispay(updatethispay);
						p.setExecuteMan(this.getErpServerUser());
						p.setExecutedate(getServerDate());
						
						ResultPay resultPay = new ResultPay();
						resultPay.setSuProPayPlan(p);
						resultPay.setList(newdtllist);
						resultPay.setEot_result(1);
						resultPay.setEot_message("执行成功");
						doclist.add(resultPay);
						
						// The header is marked executed (usestatus 2) with the executing employee
						// and SYSDATE, and its totals are recomputed in the same statement.
						sql = new StringBuilder()
						.append("update BMS_SU_PAYPLAN_DOC set usestatus=2")
						.append(" ,executemanid=").append(this.getErpServerUser().getEmployeeId())
						.append(" ,executedate=SYSDATE , ")
						.append("  (total_exec,thispay)=(SELECT nvl(SUM(total_line),0),nvl(SUM(payamt-nvl(total_line,0)),0)")
						.append(" FROM bms_su_payplan_dtl  WHERE bms_su_payplan_dtl.payplanid=BMS_SU_PAYPLAN_DOC.payplanid) ")
						.append(" WHERE payplanid=").append(payplanid).toString();
						
						dao.executeUpdate(sql);
					}
				}
				return doclist;
				
			}else {
				// Reached only when the header query returns no rows for any of the ids.
				throw new EOTException("ID为"+payplanids+"的付款计划单没有找到");
			}
		
		}catch(Exception e){
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("生成付款单失败");
		}
	}
	/**
	 * Checks the summed link amounts against the settlement line total. Opposite signs and
	 * overpayment are rejected. A partial payment adds quantity and money, clears the finished
	 * flag and refreshes the tmp row. An exact payment adds them, sets payfinflag 1 with the date
	 * and removes the tmp row. Lines with payfinflag 2 are never changed.
	 */
	public void updSuSetDtl(Long susetdtlid,BigDecimal goodsqty,BigDecimal total_line)throws Exception{
		try{
			
		String sql = new StringBuilder().append("select sum(total_line) total from bms_settle_pay where susetdtlid =").append(susetdtlid).toString();	

				List tmplist = dao.excuteSelect(sql);
				if(tmplist==null){
					throw new EOTException("未找到ID为:"+susetdtlid+"对应的关系表");
				}
				Map tmpMap = (Map) tmplist.get(0);
				// paytotal already includes the current payment, because the link row was inserted
				// before this call. For example, earlier links of 250 plus the new 500 give 750.
				BigDecimal paytotal = (BigDecimal) tmpMap.get("TOTAL");
				sql = new StringBuilder().append("select total_line from bms_su_set_dtl where susetdtlid =").append(susetdtlid).toString();
				List setlist = dao.executeSelect(sql);
				Map setMap = (Map) setlist.get(0);
				BigDecimal settotal = (BigDecimal) setMap.get("TOTAL_LINE");
				
				boolean ispositive = isPositive(settotal,paytotal);
				if(!ispositive)throw new EOTException("付款单的金额和结算单的金额正负号相反！");
				
				// With settotal 1000 and paytotal 750, the partial branch runs; 1000 selects the
				// finished branch and 1100 throws.
				if(paytotal.compareTo(settotal)>0){
					throw new EOTException("付款单的金额:"+paytotal+"大于结算单的金额:"+settotal+"，不能保存！");
				}else if(paytotal.compareTo(settotal)<0){
					sql = new StringBuilder()
					.append("update bms_su_set_dtl set payaccqty = nvl(payaccqty,0) + ")
					.append(goodsqty).append(" ,  payaccmoney = nvl(payaccmoney,0) + ").append(total_line)
					.append(",payfindate = null,payfinflag = 0 ")
					.append(" where susetdtlid =").append(susetdtlid)
					.append(" and nvl(payfinflag,0) != 2")
					.toString();
					dao.executeUpdate(sql);
					
					// The delete and re-insert leave exactly one tmp row for the line, under a
					// fresh sequence id.
					sql = "delete from bms_su_set_dtl_tmp where susetdtlid = "+susetdtlid;
					dao.executeUpdate(sql);
					
					Long seqid = this.getSeqValue("bms_su_set_dtl_tmp_seq");
					Long eotstatus = EOTConstant.EOTSTATUS_SAVED;
					sql = "insert into bms_su_set_dtl_tmp(seqid,susetdtlid,eotstatus) values(:seqid,:susetdtlid,:eotstatus)";
					
					Map params = new HashMap();
					params.put("seqid", seqid );
					params.put("susetdtlid", susetdtlid);
					params.put("eotstatus", eotstatus);
					dao.executeUpdate(sql,params);
				}else {
					sql = new StringBuilder()
					.append("update bms_su_set_dtl set payaccqty = nvl(payaccqty,0) + ")
					.append(goodsqty).append(" ,  payaccmoney = nvl(payaccmoney,0) + ").append(total_line)
					.append(" ,payfinflag = 1,payfindate = sysdate ")
					.append(" where susetdtlid = ").append(susetdtlid).append(" and nvl(payfinflag,0) != 2")
					.toString();
					dao.executeUpdate(sql);
					sql = new StringBuilder()
					.append("delete from bms_su_set_dtl_tmp where susetdtlid =").append(susetdtlid).toString();
					dao.executeUpdate(sql);
				}
				
				// In every branch, a line whose accumulated payaccmoney is zero is finally reset
				// to unfinished with no finish date, except lines flagged 2.
				sql = new StringBuilder()
				.append("update bms_su_set_dtl set payfinflag = 0")
				.append(",payfindate = null where susetdtlid =")
						.append(susetdtlid)
						.append(" and nvl(payfinflag,0) != 2")
						.append(" and nvl(payaccmoney,0) = 0 ")
						.toString();
				dao.executeUpdate(sql);
				return;
		}catch(Exception ee){
			if(ee instanceof EOTException){
				throw ee;
			}
			ee.printStackTrace();
			throw new EOTException("更新采购结算单失败");
			
		}
	}
	/**
	 * True when both values have the same sign or either is zero. For example, (1000, -50) gives
	 * false and (0, -50) gives true.
	 */
	private boolean isPositive(BigDecimal numbera,BigDecimal numberb){
		boolean ispositive = false;
		if(numbera.compareTo(BigDecimal.ZERO)>0 && numberb.compareTo(BigDecimal.ZERO)>0){
			ispositive = true;
		}
		else if(numbera.compareTo(BigDecimal.ZERO)<0 && numberb.compareTo(BigDecimal.ZERO)<0){
			ispositive = true;
		}
		else if(numbera.compareTo(BigDecimal.ZERO)==0||numberb.compareTo(BigDecimal.ZERO)==0){
			ispositive = true;
		}
		return ispositive;
	}
	
}
