/*
 * Keeps purchase agreements (SuAgreement) consistent with their monthly plan rows, purchase
 * policies (SuHighSet) and sales policies (SaHighSet), and runs the scheduled jobs built on them.
 * Saving an agreement pushes its supplier and goods down to the policies and, when no plan rows
 * exist, splits the agreement quantity into monthly SuAgreementToplan rows. confirm marks the
 * agreement and its policies formal and then calls genSuProcureplan, which turns every current,
 * unlinked plan row into a temporary procure plan. genMonthFinishReport writes completion reports
 * and default records, sends UDP notices through sendNotice and ends by calling agreementWarning.
 * The margin methods add to a running taken-back total that may never exceed the agreement margin.
 */
package com.meldavan.scm.su.order.suagreement.service;

import com.meldavan.platform.authorization.empgrant.domain.EmpGrantDtl;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.socket.DatagramSocketThread;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.constant.SuAgreementDefRecordUsestatus;
import com.meldavan.scm.pub.constant.SuAgreementUsestatus;
import com.meldavan.scm.pub.constant.SuAgreement_plantype;
import com.meldavan.scm.pub.constant.SuAgreement_rebatefrequency;
import com.meldavan.scm.pub.constant.SuAgreement_receivabletime;
import com.meldavan.scm.pub.constant.SuAgreement_receivableway;
import com.meldavan.scm.pub.constant.SuProPayUsestatus;
import com.meldavan.scm.pub.constant.SuProcureplanDtlUsestatus;
import com.meldavan.scm.pub.constant.SuProcureplanUsestatus;
import com.meldavan.scm.pub.constant.SuProcureplan_comefrom;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.order.suagreement.domain.SingleRebate;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreement;
import com.meldavan.scm.su.order.suagreement.domain.SuAgreementToplan;
import com.meldavan.scm.su.order.suagreementdefaultrecord.domain.AgreementDefaultRecord;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanDtl;
import com.meldavan.scm.su.report.suagreementplanreport.domain.SuAgreementPlanReport;
import com.meldavan.scm.su.service.SuService;

import ins.framework.utils.BeanUtils;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suAgreementService")
@Transactional
public class SuAgreementService extends SuService {
	/**
	 * Every catch block in the class writes its message here before rethrowing, wrapping or
	 * swallowing the exception.
	 */
	Logger logger = Logger.getLogger(SuAgreementService.class);
	/**
	 * Injected by setDao under the qualifier suAgreementDao. Every query and save in this class
	 * goes through it, either directly or through getDao().
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suAgreementDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 保存采购协议
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// Everything runs inside one try block. An EOTException is rethrown, so
		// super.afterSaveEntity is skipped and the save fails. Any other exception is only logged,
		// and execution continues to super.afterSaveEntity as if nothing went wrong.
		try {
			if (entity instanceof SuAgreement) {
				SuAgreement suAgreement = (SuAgreement) entity;
				BigDecimal agreementqty = suAgreement.getAgreementqty();
				if (suAgreement.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
					boolean havaPlanflag = false;
					// Only a modified agreement can already have plan rows. A new agreement keeps
					// havaPlanflag false and always gets its monthly plans generated.
					if (suAgreement.getDbStatus() == EOTConstant.DBSTATUS_MODIFIED) {
						String sql = "select * from bms_su_agreement_plan t where t.agreementid=#{agreementid}";
						List<Map<String, Object>> selectList = selectList(sql, suAgreement.getAgreementid());
						// A single row in bms_su_agreement_plan for this agreement is enough to
						// count as existing plans. Plans are then never re-split, even if the
						// dates or the quantity changed.
						if (selectList != null && selectList.size() > 0 && selectList.get(0) != null) {
							havaPlanflag = true;
						}

						Long supplyid = suAgreement.getSupplyid();
						Long goodsid = suAgreement.getGoodsid();

						// Each linked purchase policy takes the agreement's supplier and goods.
						// Its sales policies, found through suhighpriceid, take the same two
						// values plus the purchase policy's agentid, so edits flow down two
						// levels.
						List<SuHighSet> dtllist = getDao().findByProperty(SuHighSet.class, "agreementid",suAgreement.getAgreementid());
						for (SuHighSet isuHighSet:dtllist) {
							isuHighSet.setSupplyid(supplyid);
							isuHighSet.setGoodsid(goodsid);
							getDao().update(isuHighSet);

							//更新销售政策
							Long agentid = isuHighSet.getAgentid();
							List<SaHighSet> sasetlist = getDao().findByProperty(SaHighSet.class, "suhighpriceid",isuHighSet.getSuhighpriceid());
							
							for (SaHighSet isaHighSet:sasetlist) {
								isaHighSet.setAgentid(agentid);
								isaHighSet.setGoodsid(goodsid);
								isaHighSet.setSupplyid(supplyid);
								getDao().update(isaHighSet);
							}			
						}						
					}
					if (!havaPlanflag)// 如果没有计划任务，则根据生效日期和失效日期自动分配下 计划，月度 进度任务；协议总数量平分
					{
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
						suAgreement.getPlantype();
						Date startdate = suAgreement.getStartdate();
						Date enddate = suAgreement.getEnddate();

						// The start is moved to 00:00:00 and the end to 23:59:59, and both are
						// saved back on the agreement. Because of this, the date comparisons in
						// the loop below treat the whole end day as inside the agreement.
						String formatstartdate = sdf.format(startdate) + " 00:00:00";
						startdate = DateHelper.stringToDate(formatstartdate);
						String formatenddate = sdf.format(enddate) + " 23:59:59";
						enddate = DateHelper.stringToDate(formatenddate);
						
						suAgreement.setStartdate(startdate);
						suAgreement.setEnddate(enddate);
						getDao().update(suAgreement);
						
						// One plan row is built per counted month. getDiffer counts the start
						// month and counts the end month only when the end day of month is not
						// before the start day, so an agreement running from the 1st of a month to
						// the last day of the same month eleven months later gives 12.
						int differ = getDiffer(
								DateHelper.dateToString(startdate),
								DateHelper.dateToString(enddate));// 根据查询出的起始时间得到两个的月份差
						
						for (int i = 0; i < differ; i++) {
							// A zero agreement quantity returns from the whole method. In that
							// case the plan-total check and super.afterSaveEntity are skipped.
							if (agreementqty.compareTo(BigDecimal.ZERO) == 0) {
								return;
							}
							
							// Each period starts i months after the agreement start at midnight,
							// because date_addMonth drops the time. The next period's start, set
							// to 23:59:59, is the basis for this period's end.
							Date planstartdate = date_addMonth(startdate, i);// 循环日期累加一个月的时间	
							Date planenddate = date_addMonth(startdate, i + 1);// 循环日期累加一个月的时间
							String formatplanenddate = sdf.format(planenddate) + " 23:59:59";
							planenddate = DateHelper.stringToDate(formatplanenddate);
							Date planenddate2 = DateHelper.add_date(planenddate, "-1");
							// If a period would start after the agreement end, the loop stops
							// without creating it.
							if (DateHelper.compare_date(planstartdate, enddate) > 0) {// 确保最后一个月的计划，
								// 不能超过结束时间
								break;
							}
							SuAgreementToplan suAgreementToplan = new SuAgreementToplan();
							suAgreementToplan.setPlanstartdate(planstartdate);
							suAgreementToplan.setPlanenddate(planenddate2);
							// The last period's end is clamped to the agreement end, so the final
							// plan never runs past the agreement.
							if (DateHelper.compare_date(planenddate, enddate) >= 0) {// 确保最后一个月的计划结束日期与协议结束日期一致
								suAgreementToplan.setPlanenddate(enddate);
							}

							// Every month gets the same share, rounded half up to a whole number.
							// For example, 100 split over 3 months gives 33 per month. For the
							// period that runs past the agreement end, the quantity is the
							// remainder instead: at i=2 that is 100 - 33*2 = 34, so the plans add
							// up to 100.
							BigDecimal goodsqty = agreementqty.divide(new BigDecimal(differ), 0,BigDecimal.ROUND_HALF_UP);// 四舍五入取整数
							if (DateHelper.compare_date(planenddate, enddate) > 0) {
								goodsqty = agreementqty.subtract(goodsqty.multiply(new BigDecimal(i)));
							}
							// A share that rounds to zero creates no row. For example, 2 split
							// over 12 months gives 0.17, which rounds to 0, so months 0 to 10 are
							// skipped and the final month receives 2 - 0*11 = 2.
							if (goodsqty.compareTo(BigDecimal.ZERO) != 0) {
								suAgreementToplan.setGoodsqty(goodsqty);
								suAgreementToplan.setMaxsuqty(goodsqty);
								suAgreementToplan.setSufrequency(2l);
								suAgreementToplan.setSuAgreement(suAgreement);
								suAgreementToplan.setAgreementid(suAgreement.getAgreementid());
								getDao().save(suAgreementToplan);
								if (DateHelper.compare_date(planenddate, enddate) > 0) {// 最后一个月的计划已生成
									break;
								}
							}
						}
					}
					// 以下再判断计划总数量不能小于协议数量
					BigDecimal plangoodsqty = new BigDecimal(0);
					// All plan rows of the agreement are summed, both older ones and ones saved
					// above. The sum must reach the agreement quantity, for example 33+33+34
					// against 100. If it falls short, the EOTException thrown here is rethrown by
					// the catch and the save fails.
					String hql = "from SuAgreementToplan as t where t.agreementid=:agreementid";
					Map params = new HashMap();
					params.put("agreementid", suAgreement.getAgreementid());
					List list = getDao().executeHqlSelect(hql, params);
					for (int i = 0; i < list.size(); i++) {
						SuAgreementToplan suAgreementToplan = (SuAgreementToplan) list
								.get(i);
						BigDecimal goodsqty = suAgreementToplan.getGoodsqty();
						plangoodsqty = plangoodsqty.add(goodsqty);
					}
					if (plangoodsqty.compareTo(agreementqty) < 0) {
						throw new EOTException("计划总数量(" + plangoodsqty
								+ ")不能小于协议销量(" + agreementqty + ")！");
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("保存采购协议错误！" + e.getMessage());
			if(e instanceof EOTException)
			{
				throw e;
			}
		
		}
		super.afterSaveEntity(entity);
	}
	
	/**
	 * 根据基数累加月份 返回日期
	 * @param date 累加前日期
	 * @param number 累加个数
	 * @return 累加月份之后的日期
	 */
	public Date date_addMonth(Date date, int number) {

		// Formatting to yyyy-MM-dd and parsing back removes the time part. Calendar.add then moves
		// by whole months and clamps the day to the target month's length, so the 31st plus one
		// month in a 30-day month lands on the 30th. Any failure returns null.
		try{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String s_date = sdf.format(date);
			Date d_date = sdf.parse(s_date);
			Calendar cal = Calendar.getInstance();
			cal.setTime(d_date);
			cal.add(Calendar.MONTH, number);//月份累加number个月
			return cal.getTime();
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;	
	}


	/**
	 * 定时任务计算采购协议返利
	 * 分为月度返利、季度返利、协议终止返利
	 */
	public void autoGenReceivableRebate() {
		try {
			// Loads every SingleRebate row joined to an agreement with usestatus 1 whose date
			// range includes the current time. Each row supplies the rebate rule and task number,
			// and its agreement supplies the frequency, supplier, goods and quantity.
			String hql = "select singleRebate from  as suAgreement ,SingleRebate as singleRebate  where suAgreement.agreementid = singleRebate.agreementid and suAgreement.startdate<=sysdate "
					+ " and suAgreement.enddate>=sysdate and suAgreement.usestatus=1";

			List agreementList = getDao().executeHqlSelect(hql);
			if (agreementList != null && agreementList.size() > 0) {
				for (int i = 0; i < agreementList.size(); i++) {
					SingleRebate singleRebate = (SingleRebate) agreementList
							.get(i);
					SuAgreement suAgreement = singleRebate.getSuAgreement();
					Long rebaterules = singleRebate.getRebaterules();
					BigDecimal tasknumber = singleRebate.getTasknumber();
					singleRebate.getRebatemode();
					singleRebate.getRebatenumber();
					singleRebate.getRebateGoods();

					Long rebatefrequency = suAgreement.getRebatefrequency();
					Long supplyid = suAgreement.getSupplyid();
					Long goodsid = suAgreement.getGoodsid();
					BigDecimal agreementqty = suAgreement.getAgreementqty();
					Date startdate = suAgreement.getStartdate();
					// 计算返利开始日期，和返利的结束日期
					int number = 0;// 返利频率横跨多少个月
					// A monthly frequency gives 1 month per window and a quarterly frequency gives
					// 3. The agreement-end frequency leaves number at 0, so that row is skipped by
					// the check below.
					if (rebatefrequency
							.equals(SuAgreement_rebatefrequency.MONTH)) {// 按月
						number = 1;
					} else if (rebatefrequency
							.equals(SuAgreement_rebatefrequency.QUARTER)) {// 按季度
						number = 3;
					} else if (rebatefrequency
							.equals(SuAgreement_rebatefrequency.AGREEMENTEND)) {// 按协议

					}
					if (number > 0) {
						// The year is cut into 12 monthly or 4 quarterly windows counted from the
						// agreement start. A window is due only when the truncated server date is
						// exactly its end, in milliseconds. For example, a quarterly agreement is
						// due at start+3, +6, +9 and +12 months.
						int frequency = 12 / number;// 设置返利频率
						Date tmpstartdate = null;
						Date tmpenddate = null;
						boolean flag = false;
						for (int j = 0; j < frequency; j++) {
							tmpstartdate = date_addMonth(startdate, number * j);// 循环日期累加num个月的时间
							long starttime = tmpstartdate.getTime();
							tmpenddate = date_addMonth(startdate, number * (j + 1));// 循环日期累加num个月的时间
							long endtime = tmpenddate.getTime();
							long systime = getDao().getTruncServerSysDate().getTime();
							if (systime == endtime) {// 满足条件，
								flag = true;
								break;
							}
						}
						if (flag) {// 生成返利
							// Sums the contract quantities for this supplier and goods whose sign
							// date falls inside the due window.
							String sql = "select sum(b.goodsqty) goodsqty from bms_su_con_doc a,bms_su_con_dtl b  where a.suconid=b.suconid and a.supplyid=:supplyid and b.goodsid=:goodsid and a.signdate between :startdate and :enddate";
							Map params = new HashMap();
							params.put("supplyid", supplyid);
							params.put("goodsid", goodsid);
							params.put("startdate", tmpstartdate);
							params.put("enddate", tmpenddate);
							List<Map> suconList = getDao().excuteSelect(sql, params);
							if (suconList != null && suconList.size() > 0) {
								BigDecimal goodsqty = (BigDecimal) getMapValue(suconList.get(0),"goodsqty");
								
								// Under rule 1 the task number is a percentage of the agreement
								// quantity. For example, a task number of 20 on an agreement
								// quantity of 1000 gives 1000 * (20/100) = 200.
								if (rebaterules.equals(1l)) {// 首先判断是按随货任务，还是按总量
									tasknumber = agreementqty
											.multiply(tasknumber
													.divide(new BigDecimal(100)));
								}
								if (goodsqty.compareTo(tasknumber) >= 0) {
									int i1=1;//返利
								}
							}
						}
					}
				}
				return;
			}

		} catch (Exception e) {
			// Errors here are only logged and never rethrown, so a failing scheduled run leaves no
			// trace in the caller.
			e.printStackTrace();
			logger.error("采购协议自动生成返利额时出错：" + e.getMessage());
		}
	}

	/**
	 * 采购协议始终需要走流程
	 */
	@Override
	protected boolean isNeedWfImp(EOTEntity entity, Map params) throws Exception {
		// Returns true for every entity and parameter map.
		return true;
	}

	/**
	 * 确定采购协议，同时确定其下的采购政策和销售政策，并生成请购计划
	 */
	public SuAgreement confirm(EOTEntity entity, Map map) throws Exception {
		// Only agreementid is taken from the argument, because the agreement is reloaded from the
		// database by that id.
		SuAgreement suAgreement = (SuAgreement) entity;
		try {
			suAgreement = (SuAgreement) getDao().findByPK(SuAgreement.class,
					"agreementid", suAgreement.getAgreementid());

			// 限制同一供应商同一货品不能重复确定采购协议
			Long supplyid = suAgreement.getSupplyid();
			Long goodsid = suAgreement.getGoodsid();
			// Any agreement with usestatus 1 for the same supplier and goods blocks confirmation,
			// whatever its entryid. The reloaded agreement is not excluded from the query, so
			// confirming an agreement that is already formal also fails here.
			String wsql = " select * from bms_su_agreement t where t.supplyid ="
					+ supplyid
					+ " and t.goodsid = "
					+ goodsid
					+ " and t.usestatus=1";
			List<Map> list = dao.executeSelect(wsql);

			if (list != null && list.size() != 0) {
				throw new EOTException("已经存在供应商【" + supplyid + "】和货品【"
						+ goodsid + "】对应的采购协议，不允许确定");
			}
			
			suAgreement.setUsestatus(SuAgreementUsestatus.FORMAL);// 采购协议审批完成后，状态为确定
			getDao().update(suAgreement);
			// This runs for all formal agreements, not just this one. The agreement must be
			// updated to FORMAL first so its own current plan row is picked up. An EOTException
			// from here makes the whole confirmation fail.
			genSuProcureplan();

			List<SuHighSet> suList = getDao().findByProperty(SuHighSet.class,
					"agreementid", suAgreement.getAgreementid());
			if (suList != null && suList.size() > 0) {
				for (SuHighSet suHighSet : suList) {
					// 确定采购政策单据的同时管理好正式状态的单据，
					// 防止同一货品同一基地生成多笔有效期内的相同政策，
					Long usestatus = suHighSet.getUsestatus();
					// Policies with status -1 are skipped, and they are neither checked nor
					// changed.
					if (usestatus.equals(-1L)) {
						continue;
					}
					// 如果存在正式状态采购政策单据，就不允许出现新的相同政策的。未审批，草稿，作废不在此限制内
					String sql = "select * from bms_su_high_price where goodsid="
							+ goodsid
							+ " and usestatus=1 "
							+ "and supplyid="
							+ suHighSet.getSupplyid()
							+ " and agentid="
							+ suHighSet.getAgentid()
							+ " and entryid="
							+ suHighSet.getEntryid();
					List<Map> excuteSelect = getDao().executeSelect(sql);
					if (excuteSelect.size() > 0) {
						throw new EOTException(
								"货品ID"+goodsid+"已有正式状态的采购政策单据，请作废后再生成新的确定单据");
					}
					suHighSet.setUsestatus(1L);
					suHighSet.setModifyday(getServerDate());
					suHighSet.setModifymanid(getErpServerUser().getEmployeeId());
					suHighSet.setModifyMan(getErpServerUser());
					getDao().update(suHighSet);
					
					// The sales policies of each purchase policy go through the same rules: skip
					// status -1, refuse if a formal duplicate exists for the same customer, agent,
					// supplier, entry and goods, and otherwise set status 1 and stamp the
					// modifier.
					List<SaHighSet> saList = getDao().findByProperty(SaHighSet.class,"suhighpriceid", suHighSet.getSuhighpriceid());
					if(saList!=null && saList.size()>0)
					{
						for (SaHighSet saHighSet : saList) {
							//确定销售政策单据的同时管理好正式状态的单据，
							// 防止同一货品同一基地代理商生成多笔有效期内的相同政策，
							Long sahighpriceid = saHighSet.getSahighpriceid();
							Long usestatus2 = saHighSet.getUsestatus();
							Long agentid = saHighSet.getAgentid();
							Long customid = saHighSet.getCustomid();
							if (usestatus2.equals(-1L)) {
								continue;
							}
							// 如果存在正式状态销售政策单据，就不允许出现新的相同政策的。未审批，草稿，作废不在此限制内
							sql = "select * from bms_sa_high_price where goodsid="
										+ goodsid
										+ " and usestatus=1 and "
										+ "customid ="
										+ customid
										+ " and agentid="
										+ agentid
										+ " and supplyid="
										+ saHighSet.getSupplyid()
										+ " and entryid="
										+ saHighSet.getEntryid();
							List<Map> excuteSelect2 = getDao().executeSelect(sql);
							if (excuteSelect2.size() > 0) {
								throw new EOTException(
										"货品ID"+goodsid+"已有正式状态的销售政策单据，请作废后再生成新的确定单据");
							}
							saHighSet.setUsestatus(1L);
							saHighSet.setModifyday(getServerDate());
							saHighSet.setModifymanid(getErpServerUser().getEmployeeId());
							saHighSet.setModifyMan(getErpServerUser());
							getDao().update(saHighSet);
						}	
					}
				}
			}
			return suAgreement;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			// An EOTException keeps its message. Any other failure is replaced by a generic
			// confirmation-failed EOTException.
			if(e instanceof EOTException)
			{
				throw e;
			}
			else
			{
				throw new EOTException("确定失败");
			}
		}
	}

	/**
	 * 生成请购计划：查询出所有使用状态为确定、当前日期在计划期间内、
	 * 且尚未生成请购计划的协议计划，生成临时请购计划
	 */
	public void genSuProcureplan() {
		try {
			// Selects every plan row of a formal agreement whose period includes the current time
			// and that no SuProcureplanDtl points to through agreementplanid. Because of that
			// link, running the job again never creates a second procure plan for the same plan
			// row.
			String hql = "from SuAgreement as suAgreement ,SuAgreementToplan as suAgreementToplan where suAgreement.agreementid = suAgreementToplan.agreementid "
					+ " and nvl(suAgreement.usestatus,0) =1 and suAgreementToplan.planstartdate<=sysdate "
					+ " and suAgreementToplan.planenddate>=sysdate and not exists(select 1 from SuProcureplanDtl as t where suAgreementToplan.planid=t.agreementplanid)";

			List agreementlist = getDao().executeHqlSelect(hql);
			Date serverSysDate = getDao().getServerSysDate();
			if (agreementlist != null && agreementlist.size() > 0) {
				BigDecimal plangoodsqty = null;
				BigDecimal completionrate = null;
				for (int i = 0; i < agreementlist.size(); i++) {
					Object[] object = (Object[]) agreementlist.get(i);
					SuAgreement suAgreement = (SuAgreement) object[0];
					SuAgreementToplan suAgreementToplan = (SuAgreementToplan) object[1];
					Date planenddate = suAgreementToplan.getPlanenddate();//当前计划结束日期
					Date date = getDao().getTruncServerSysDate();
					// 查找供应商相关的采购员，联系人。
					Map supplyerManMap = getSupplyerManWithAgreement(suAgreement.getEntryid(),suAgreement.getGoodsid(),suAgreement.getInputmanid());

					// Each plan row produces its own header, with source AGREEMENT, status
					// TEMPORARY and inputmanid 0. The header is saved first so that its plandocid
					// is available for the detail row.
					SuProcureplan suProcureplan = new SuProcureplan();
					suProcureplan.setCredate(getDao().getServerSysDate());
					suProcureplan.setComefrom(SuProcureplan_comefrom.AGREEMENT);// 数据来源：协议
					suProcureplan.setUsestatus(SuProcureplanUsestatus.TEMPORARY);// 使用状态：临时
					suProcureplan.setEntryid(suAgreement.getEntryid());
					suProcureplan.setInputmanid(0l);
					getDao().save(suProcureplan);

					SuProcureplanDtl suProcureplanDtl = new SuProcureplanDtl();
					suProcureplanDtl.setPlandocid(suProcureplan.getPlandocid());
					suProcureplanDtl.setSupplyid(suAgreement.getSupplyid());
					suProcureplanDtl.setAgentid(suAgreement.getAgentid());
					suProcureplanDtl.setGoodsid(suAgreement.getGoodsid());

					if (supplyerManMap != null) {
						Employee supplyerMan = (Employee) supplyerManMap.get("supplyerMan");
						suProcureplanDtl.setSupplyermanid(supplyerMan.getEmployeeId());
					}
					// The plan quantity and the goods quantity both start as the plan row's
					// quantity. The unit price is the agreement's lowest price, and the last price
					// comes from getSupplylastprice for the supplier, goods and entry.
					suProcureplanDtl.setPlanqty(suAgreementToplan.getGoodsqty());
					suProcureplanDtl.setGoodsqty(suAgreementToplan.getGoodsqty());
					suProcureplanDtl.setUnitprice(suAgreement.getLowestprice());
					suProcureplanDtl.setUsestatus(SuProcureplanDtlUsestatus.TEMPORARY);

					BigDecimal supplylastprice = getSupplylastprice(suAgreement.getSupplyid(),suAgreement.getGoodsid(),suAgreement.getEntryid());// 取采购历史价，按供应商查询
					suProcureplanDtl.setLastprice(supplylastprice);
					suProcureplanDtl.setAgreementid(suAgreement.getAgreementid());
					// Writing agreementplanid is what the not-exists clause of the query checks,
					// so this link marks the plan row as handled.
					suProcureplanDtl.setAgreementplanid(suAgreementToplan.getPlanid());
					getDao().save(suProcureplanDtl);

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("采购协议自动生成采购计划时出错：" + e.getMessage());
			// Every failure, including an EOTException, is replaced by one generic EOTException.
			throw new EOTException("采购协议自动生成采购计划时出错");
		}
	}

	/**
	 * 取供应商的采购员，联系人 根据采购协议：供应商和货品，取供需关系维护的采购员。如果没有则按录入人产生采购员信息
	 * 
	 */
	public Map getSupplyerManWithAgreement(Long entryid, Long goodsid,
			Long inputmanid) {
		try {
			// 查找供应商相关的采购员，联系人。
			Map supplyerManMap = new HashMap();
			// In the join rows, element 1 is the Employee and element 2 is the Dept. Only the
			// first row is used when several buyers match the goods and entry.
			String hql = "From EntryGoods as eg,Employee e,Dept d where eg.supplyerid=e.employeeId  "
					+ "and e.deptid=d.deptId and eg.goodsid=:goodsid and eg.entryid=:entryid";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("entryid", entryid);
			List supplyerManlist = getDao().executeHqlSelect(hql, params);
			Employee supplyerMan = null;
			Dept dept = null;

			if (supplyerManlist != null && supplyerManlist.size() > 0&& supplyerManlist.get(0) != null) {
				Object[] object = (Object[]) supplyerManlist.get(0);
				supplyerMan = (Employee) object[1];
				dept = (Dept) object[2];
			}
			// When no buyer is found, the person who entered the agreement becomes the buyer.
			// Their Dept is looked up by the employee's deptid against the companyid key, so the
			// returned dept may be null. The returned map always has the keys supplyerMan and
			// dept.
			if (supplyerMan == null || supplyerMan.getEmployeeId() == null) 
			{
				if (inputmanid == null) {
					throw new EOTException("录入人ID为空！");
				}
				supplyerMan = (Employee) getDao().findByPK(Employee.class,"employeeId", inputmanid);

				if (supplyerMan != null) {
					dept = (Dept) getDao().findByPK(Dept.class, "companyid",supplyerMan.getDeptid());
				}
			}
			supplyerManMap.put("supplyerMan", supplyerMan);
			supplyerManMap.put("dept", dept);
			return supplyerManMap;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			throw new EOTException("取采购员信息失败！");
		}
	}



	/**
	 * 自动生成月度完成报表和违约记录，只处理使用状态为确定的协议
	 * 1、生成月度完成报表单据 2、生成违约记录单据 3、年度协议的违约记录 4、采购任务预警
	 */
	public void genMonthFinishReport() {
		try {
			// Picks plan rows of formal agreements whose end lies in the past but less than 30
			// days ago. A run that is missed for up to 30 days therefore still catches up.
			String hql = "from SuAgreement as suAgreement ,SuAgreementToplan as suAgreementToplan where suAgreement.agreementid = suAgreementToplan.agreementid "
					+ " and nvl(suAgreement.usestatus,0) =1 and suAgreementToplan.planenddate<sysdate "
					+ " and suAgreementToplan.planenddate>sysdate-30 ";

			List agreementlist = getDao().executeHqlSelect(hql);
			Date serverSysDate = getDao().getServerSysDate();
			if (agreementlist != null && agreementlist.size() > 0) {
				BigDecimal plangoodsqty = null;
				BigDecimal completionrate = null;
				for (int i = 0; i < agreementlist.size(); i++) {
					Object[] object = (Object[]) agreementlist.get(i);
					SuAgreement suAgreement = (SuAgreement) object[0];
					SuAgreementToplan suAgreementToplan = (SuAgreementToplan) object[1];
					Date planenddate = suAgreementToplan.getPlanenddate();//当前计划结束日期
					Date date = getDao().getTruncServerSysDate();// 获取当前日期，不包括时分秒部分
					BigDecimal margin = suAgreement.getMargin();// 保证金

					// The truncated current date must be strictly after the plan end. For example,
					// a plan ending yesterday at 23:59:59 qualifies, because today's 00:00:00 is
					// later.
					if (date.compareTo(planenddate)>0) //当前日期在计划结束日期之后
					{
						Long plantype = suAgreement.getPlantype();
						Date planstartdate = suAgreementToplan.getPlanstartdate();
						Long planid = suAgreementToplan.getPlanid();
						plangoodsqty = suAgreementToplan.getGoodsqty();
						completionrate = suAgreementToplan.getCompletionrate();
						if (completionrate == null) {
							completionrate = new BigDecimal(0);
						}
						Map supplyerManMap = getSupplyerMan(suAgreement.getEntryid(),suAgreement.getGoodsid());

						// 1、生成完成报表单据，如果已经存在就不重复生成
						String sql = "select * from bms_su_agreement_plan_report t where t.planid="
								+ planid;
						List<Map> list = getDao().executeSelect(sql);
						if (list == null || list.size() <= 0) {
							SuAgreementPlanReport suAgreementPlanReport = new SuAgreementPlanReport();
							suAgreementPlanReport.setAgreementid(suAgreement.getAgreementid());
							suAgreementPlanReport.setAgreementname(suAgreement.getAgreementname());
							suAgreementPlanReport.setSupplyid(suAgreement.getSupplyid());
							suAgreementPlanReport.setAgentid(suAgreement.getAgentid());
							suAgreementPlanReport.setGoodsid(suAgreement.getGoodsid());
							suAgreementPlanReport.setAgreementareaid(suAgreement.getAgreementareaid());
							suAgreementPlanReport.setAgreementareasetid(suAgreement.getAgreementareasetid());
							suAgreementPlanReport.setAgreementqty(suAgreement.getAgreementqty());
							suAgreementPlanReport.setEntryid(suAgreement.getEntryid());
							suAgreementPlanReport.setPlantype(suAgreement.getPlantype());

							suAgreementPlanReport.setPlanid(planid);
							suAgreementPlanReport.setPlanstartdate(planstartdate);
							suAgreementPlanReport.setPlanenddate(planenddate);

							suAgreementPlanReport.setGoodsqty(plangoodsqty);
							suAgreementPlanReport.setCompletionrate(completionrate);

							if (supplyerManMap != null) {
								Employee supplyerMan = (Employee) supplyerManMap.get("supplyerMan");
								suAgreementPlanReport.setBuyerid(supplyerMan.getEmployeeId());
							}
							getDao().save(suAgreementPlanReport);

						}
						
						// 2、生成违约记录单据

						sql = "select * from bms_su_agreement_defaultrecord t where t.planid="
								+ planid;
						List<Map> list2 = getDao().executeSelect(sql);
						if (list2 == null || list2.size() <= 0) {
							// Annual plans never get a monthly default record. They are handled
							// once for the whole agreement further down. For other plans, a
							// completion rate below 100 produces one record per planid.
							if (!plantype.equals(SuAgreement_plantype.ANNUAL)) {
								if (completionrate == null|| completionrate.compareTo(new BigDecimal(100)) < 0) {
									AgreementDefaultRecord agreementDefaultRecord = new AgreementDefaultRecord();
									agreementDefaultRecord.setAgreementid(suAgreement.getAgreementid());
									agreementDefaultRecord.setAgreementname(suAgreement.getAgreementname());
									agreementDefaultRecord.setSupplyid(suAgreement.getSupplyid());
									agreementDefaultRecord.setAgentid(suAgreement.getAgentid());
									agreementDefaultRecord.setGoodsid(suAgreement.getGoodsid());

									agreementDefaultRecord.setAgreementareaid(suAgreement.getAgreementareaid());
									agreementDefaultRecord.setAgreementareasetid(suAgreement.getAgreementareasetid());
									agreementDefaultRecord.setAgreementqty(suAgreement.getAgreementqty());
									agreementDefaultRecord.setEntryid(suAgreement.getEntryid());
									agreementDefaultRecord.setPlantype(suAgreement.getPlantype());

									agreementDefaultRecord.setPlanid(planid);
									agreementDefaultRecord.setPlanstartdate(planstartdate);
									agreementDefaultRecord.setPlanenddate(planenddate);

									agreementDefaultRecord.setGoodsqty(plangoodsqty);
									agreementDefaultRecord.setCompletionrate(completionrate);

									if (supplyerManMap != null) {
										Employee supplyerMan = (Employee) supplyerManMap.get("supplyerMan");
										agreementDefaultRecord.setBuyerid(supplyerMan.getEmployeeId());
									}

									agreementDefaultRecord.setCompensationmoneymemo(suAgreement.getCompensationmoneymemo());
									
									// A record becomes PENDING when the agreement has a margin and
									// FINISH when it does not.
									if (suAgreement.getMargin() != null) {
										agreementDefaultRecord.setUsestatus(SuAgreementDefRecordUsestatus.PENDING);
									} else {
										agreementDefaultRecord.setUsestatus(SuAgreementDefRecordUsestatus.FINISH);// 使用状态
									}

									getDao().save(agreementDefaultRecord);
									// 消息格式：[service_notice]#sendtoapp_notice#messageid#message
									// messageid 对应 APP打开页面单据的seqid
									String message = "[service_notice]#sendtoapp_notice#"
											+ agreementDefaultRecord.getSeqid()
											+ "#有违约记录需要审批";
									sendNotice(suAgreement, message);

								}
							}
						}
					}

				}
			}

			// 3、年度协议结束后，采购数量小于协议数量则生成违约记录
			hql = "from SuAgreement as suAgreement where nvl(suAgreement.usestatus,0) =1 "
					+ " and suAgreement.enddate<=sysdate and suAgreement.enddate>=sysdate-30 "
					+ " and suAgreement.plantype="
					+ SuAgreement_plantype.ANNUAL;// 年度采购计划
			List agreementlist2 = getDao().executeHqlSelect(hql);
			if (agreementlist2 != null && agreementlist2.size() > 0) {
				SuAgreement suAgreement = (SuAgreement) agreementlist2.get(0);

				Date startdate = suAgreement.getStartdate();
				Date enddate = suAgreement.getEnddate();
				Long plantype = suAgreement.getPlantype();
				BigDecimal agreementqty = suAgreement.getAgreementqty();

				String sql = "select sum(goodsqty)goodsqty from bms_su_con_doc a,bms_su_con_dtl b  where a.suconid = b.suconid and b.agreementid=:agreementid and a.signdate>=:startdate and a.signdate<=:enddate ";
				Map params = new HashMap();
				params.put("agreementid", suAgreement.getAgreementid());
				params.put("startdate", startdate);
				params.put("enddate", enddate);
				List<Map> suconList = getDao().excuteSelect(sql, params);
				if (suconList != null && suconList.size() > 0&& suconList.get(0) != null) {
					BigDecimal sucon_goodsqty = (BigDecimal) getMapValue(
							suconList.get(0), "goodsqty");
					// A default record is written only when the contracted total is below the
					// agreement quantity, and only if no annual record exists for this agreement
					// yet.
					if (agreementqty.compareTo(sucon_goodsqty) > 0) {
						sql = "select * from bms_su_agreement_defaultrecord t where t.plantype ="
								+ SuAgreement_plantype.ANNUAL
								+ " and t.agreementid=" + suAgreement.getAgreementid();
						List<Map> list2 = getDao().excuteSelect(sql);
						if (list2 == null || list2.size() <= 0) {
							// 采购协议违约记录
							Map supplyerManMap = getSupplyerMan(suAgreement.getEntryid(),suAgreement.getGoodsid());
							AgreementDefaultRecord agreementDefaultRecord = new AgreementDefaultRecord();
							agreementDefaultRecord.setAgreementid(suAgreement.getAgreementid());
							agreementDefaultRecord.setAgreementname(suAgreement.getAgreementname());
							agreementDefaultRecord.setSupplyid(suAgreement.getSupplyid());
							agreementDefaultRecord.setAgentid(suAgreement.getAgentid());
							agreementDefaultRecord.setGoodsid(suAgreement.getGoodsid());

							agreementDefaultRecord.setAgreementareaid(suAgreement.getAgreementareaid());
							agreementDefaultRecord.setAgreementareasetid(suAgreement.getAgreementareasetid());
							agreementDefaultRecord.setAgreementqty(suAgreement.getAgreementqty());
							agreementDefaultRecord.setEntryid(suAgreement.getEntryid());
							agreementDefaultRecord.setPlantype(suAgreement.getPlantype());

							agreementDefaultRecord.setPlanstartdate(startdate);
							agreementDefaultRecord.setPlanenddate(enddate);

							agreementDefaultRecord.setGoodsqty(agreementqty);
							BigDecimal completionrate = new BigDecimal(0);
							if (sucon_goodsqty == null
									|| sucon_goodsqty.compareTo(new BigDecimal(0)) <= 0) {
							} else {
								// The completion rate is the contracted total times 100 divided by
								// the agreement quantity, kept to 2 decimals with half-up
								// rounding. For example, 750 of 1000 gives 75.00. A null or
								// non-positive total leaves the rate at 0.
								completionrate = sucon_goodsqty.multiply(
										new BigDecimal(100))
										.divide(agreementqty, 2, BigDecimal.ROUND_HALF_UP);
							}

							agreementDefaultRecord.setCompletionrate(completionrate);
							if (supplyerManMap != null) {
								Employee supplyerMan = (Employee) supplyerManMap.get("supplyerMan");
								agreementDefaultRecord.setBuyerid(supplyerMan.getEmployeeId());
							}

							agreementDefaultRecord.setCompensationmoneymemo(suAgreement.getCompensationmoneymemo());

							if (suAgreement.getMargin() != null) {
								agreementDefaultRecord.setUsestatus(SuAgreementDefRecordUsestatus.PENDING);
							} else {
								agreementDefaultRecord.setUsestatus(SuAgreementDefRecordUsestatus.FINISH);// 使用状态
							}

							getDao().save(agreementDefaultRecord);

							// 消息格式：[service_notice]#sendtoapp_notice#messageid#message
							// messageid 对应 APP打开页面单据的seqid
							String message = "[service_notice]#sendtoapp_notice#"
									+ agreementDefaultRecord.getSeqid()
									+ "#有违约记录需要审批";
							sendNotice(suAgreement, message);
						}
					}

				}

			}

			// 4、采购任务预警
			agreementWarning();

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("采购协议自动生成月度完成报表时出错：" + e.getMessage());
			throw new EOTException("采购协议自动生成月度完成报表时出错");
		}
	}

	/**
	 * 采购协议推送
	 * 
	 * @param suAgreement
	 * @param message
	 */
	private void sendNotice(SuAgreement suAgreement, String message) {
		try {
			// 推送给角色161651下的人员
			String hql = "from EmpGrantDtl as empGrantDtl where empGrantDtl.roleid=161651";
			List employeeList = getDao().executeHqlSelect(hql);
			List list = new ArrayList();
			for (int i = 0; i < employeeList.size(); i++) {
				EmpGrantDtl empGrantDtl = (EmpGrantDtl) employeeList.get(i);
				String userid = empGrantDtl.getEmployeeid().toString();
				list.add(userid);
			}

			// 通过UDP 推送消息给对应人员
			DatagramSocketThread.sendNoticeToOnLineUsers(message, list);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("采购协议推送时出错：" + e.getMessage());
			// Every failure becomes an EOTException. Callers wrap it again, so a notice failure
			// aborts their scheduled run.
			throw new EOTException("采购协议推送时出错");
		}
	}

	/**
	 * 采购任务预警：计划进入预警天数内且尚未完成时推送提醒
	 */
	public void agreementWarning() {
		try {
			// 预警
			String hql = "from SuAgreement as suAgreement ,SuAgreementToplan as suAgreementToplan "
					+ "where suAgreement.agreementid = suAgreementToplan.agreementid "
					+ " and nvl(suAgreement.usestatus,0) =1 "
					+ "and suAgreementToplan.planenddate-suAgreement.warningdays<=sysdate "
					+ "and suAgreementToplan.planenddate>=sysdate and nvl(suAgreementToplan.completionrate,0)<100";

			List agreementlist = getDao().executeHqlSelect(hql);
			if (agreementlist != null && agreementlist.size() > 0) {
				Object[] object = (Object[]) agreementlist.get(0);
				SuAgreement suAgreement = (SuAgreement) object[0];
				SuAgreementToplan suAgreementToplan = (SuAgreementToplan) object[1];
				BigDecimal plangoodsqty = suAgreementToplan.getGoodsqty();
				BigDecimal completionrate = suAgreementToplan.getCompletionrate();
				if (completionrate == null) {
					completionrate = BigDecimal.ZERO;
				}
				// Unlike the default-record notices, the message id here is the planid.
				String message = "[service_notice]#sendtoapp_notice#"
						+ suAgreementToplan.getPlanid() + "#您有采购任务未完成，任务数量"
						+ plangoodsqty + "完成率" + completionrate + "%";

				sendNotice(suAgreement, message);
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("采购协议预警错误！", e);
			throw new EOTException("采购协议预警错误！");
		}
	}

	/**
	 * 定时任务处理保证金
	 */
	public void marginDispose() {
		try {
			// 获取所有已生效的采购协议
			String hql = "from  as suAgreement where suAgreement.agreementid = suAgreementToplan.agreementid "
					+ " and nvl(suAgreement.usestatus,0) =1 and suAgreement.startdate<=sysdate";

			List suagreementList = getDao().executeHqlSelect(hql);
			if (suagreementList != null && suagreementList.size() > 0) {

				for (int i = 0; i < suagreementList.size(); i++) {
					SuAgreement suAgreement = (SuAgreement) suagreementList.get(i);
					Long agreementid = suAgreement.getAgreementid();
					BigDecimal margin = suAgreement.getMargin();// 保证金
					BigDecimal agreementqty = suAgreement.getAgreementqty();
					Date startdate = suAgreement.getStartdate();
					Date enddate = suAgreement.getEnddate();
					Long receivableway = suAgreement.getReceivableway(); // 返回方式
					suAgreement.getReceivableway_days();
					Long receivabletime = suAgreement.getReceivabletime(); // 返回时间
					BigDecimal receivabletime_amount = suAgreement
							.getReceivabletime_amount();

					if (margin != null) { // 有保证金才计算返回条件
						String sql = "select sum(goodsqty)goodsqty from bms_su_con_doc a,bms_su_con_dtl b  where a.suconid = b.suconid and b.agreementid=:agreementid and a.signdate>=:startdate and a.signdate<=:enddate ";
						Map params = new HashMap();
						params.put("agreementid", agreementid);
						params.put("startdate", startdate);
						params.put("enddate", enddate);
						List<Map> suconList = getDao().excuteSelect(sql, params);
						if (suconList != null && suconList.size() > 0) {
							// A null sum, meaning no signed contracts, is treated as zero.
							BigDecimal goodsqty = (BigDecimal) getMapValue(suconList.get(0),"goodsqty");
							if (goodsqty == null) {
								goodsqty = BigDecimal.ZERO;
							}
							// Under AGREEMENTFINISHED the return threshold is the full agreement
							// quantity instead of the stored receivabletime_amount.
							if (receivabletime.equals(SuAgreement_receivabletime.AGREEMENTFINISHED)) {// 按协议完成量返回
								receivabletime_amount = agreementqty;
							}

							// 任务已完成且返回方式不是供应商付款
							if ((goodsqty.compareTo(receivabletime_amount) <= 0
									|| !receivableway.equals(SuAgreement_receivableway.PAYMENT))
									&& goodsqty.compareTo(receivabletime_amount) > 0) {
								receivableway.equals(SuAgreement_receivableway.TASKBACK);
							}
						}
					}

				}

			}
		} catch (Exception e) {
			e.printStackTrace();
			// Failures are logged and not rethrown.
			logger.error("定时任务处理保证金错误！", e);
		}
	}

	/**
	 * 回收保证金 参数：协议id、回收金额
	 */
	public SuAgreement marginTakeBack(SuAgreement suAgreement,
			BigDecimal margintakeback) throws Exception {
		try {
			// The agreement is reloaded by id, and only agreementid is taken from the argument.
			suAgreement = (SuAgreement) getDao().findByPK(SuAgreement.class,"agreementid", suAgreement.getAgreementid());
			Long agreementid = suAgreement.getAgreementid();
			BigDecimal margin = suAgreement.getMargin();// 保证金
			BigDecimal agreementqty = suAgreement.getAgreementqty();
			Date startdate = suAgreement.getStartdate();
			Date enddate = suAgreement.getEnddate();
			Long receivableway = suAgreement.getReceivableway(); // 返回方式
			suAgreement.getReceivableway_days();
			Long receivabletime = suAgreement.getReceivabletime(); // 返回时间
			BigDecimal receivabletime_amount = suAgreement.getReceivabletime_amount();
			BigDecimal old_margintakeback = suAgreement.getMargintakeback();//已回收的保证金

			if (margin == null) {
				throw new EOTException("此协议没有保证金，请检查后进行操作！");
			}
			Date serverSysDate = getDao().getTruncServerSysDate();

			// The check covers the running total, not only the new amount. For example, with a
			// margin of 10000 and 6000 already taken back, a request for 5000 makes 11000 and is
			// refused, while 4000 makes exactly 10000 and is allowed.
			if (old_margintakeback != null) {
				margintakeback = margintakeback.add(old_margintakeback);
			}
			if (margin.compareTo(margintakeback) < 0) {
				throw new EOTException("您输入的收回金额，导致收回保证金的总金额大于协议保证金，不能收回！");
			}
			suAgreement.setMargintakeback(margintakeback);// 更新采购协议保证金
			getDao().update(suAgreement);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("回收保证金错误！", e);
			// An EOTException keeps its message. Any other failure becomes a generic
			// take-back-failed EOTException.
			if(e instanceof EOTException)
			{
				throw e;
			}
			else
			{
				throw new EOTException("回收保证金失败！");
			}
		}
		return suAgreement;
	}

	/**
	 * 保证金转预付款 参数：协议id、转预付款金额
	 */
	public SuAgreement marginaToDvancePayment(SuAgreement suAgreement,BigDecimal margintakeback) throws Exception {
		try {

			suAgreement = (SuAgreement) getDao().findByPK(SuAgreement.class,"agreementid", suAgreement.getAgreementid());
			Long agreementid = suAgreement.getAgreementid();
			BigDecimal margin = suAgreement.getMargin();// 保证金
			BigDecimal agreementqty = suAgreement.getAgreementqty();
			Date startdate = suAgreement.getStartdate();
			Date enddate = suAgreement.getEnddate();
			Long receivableway = suAgreement.getReceivableway(); // 返回方式
			suAgreement.getReceivableway_days();
			Long receivabletime = suAgreement.getReceivabletime(); // 返回时间
			BigDecimal receivabletime_amount = suAgreement.getReceivabletime_amount();
			// 如果存在已回收保证金，则不能超出保证金范围，
			// 回收后要变更已回收金额
			BigDecimal old_margintakeback = suAgreement.getMargintakeback();

			// The requested amount is kept separately because margintakeback is overwritten with
			// the running total below. The prepayment must carry only the new amount, while the
			// agreement stores the total.
			BigDecimal margintakeback2 = margintakeback;
			if (margin == null) {
				throw new EOTException("此协议没有保证金，请检查后进行操作！");
			}
			// This uses the same running-total limit as marginTakeBack. Conversions and take-backs
			// share the one margintakeback field, so together they can never exceed the margin.
			if (old_margintakeback != null) {
				margintakeback = margintakeback.add(old_margintakeback);
			}
			if (margin.compareTo(margintakeback) < 0) {
				throw new EOTException("您输入的金额导致转预付款保证金的总金额大于协议保证金,请检查！");
			}

			// The temporary prepayment is saved before the agreement's new total is written.
			genSuProPay(suAgreement, margintakeback2);// 新建预付款单
			suAgreement.setMargintakeback(margintakeback);// 更新采购协议保证金
			getDao().update(suAgreement);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("保证金转预付款错误！", e);
			if(e instanceof EOTException)
			{
				throw e;
			}
			else
			{
				throw new EOTException("保证金转预付款失败！");
			}
		}
		return suAgreement;
	}

	/**
	 * 生成预付款单
	 */
	private void genSuProPay(SuAgreement suAgreement, BigDecimal margintakeback)
			throws Exception {
		// 用户当前部门id
		Long deptid = getUser().getDeptid();
		// The supplier name is copied from the Supplyer record. The department and employee come
		// from getUser(), not getErpServerUser(), so they reflect the current session user.
		Supplyer Supplyer1 = (Supplyer) getDao().findByPK(Supplyer.class,
				"supplyid", suAgreement.getSupplyid());
		SuProPay suProPay = new SuProPay();
		suProPay.setSupplyid(suAgreement.getSupplyid());
		suProPay.setSupplyname(Supplyer1.getSupplyname());
		suProPay.setAgentid(suAgreement.getAgentid());
		suProPay.setCredate(getDao().getServerSysDate());
		suProPay.setSettletypeid(6L);
		suProPay.setEmployeeid(getUser().getEmployeeId());
		suProPay.setDeptid(deptid);
		suProPay.setTotal_out(margintakeback);
		suProPay.setInputmanid(getUser().getEmployeeId());
		suProPay.setPaytype(3l);
		suProPay.setEntryid(suAgreement.getEntryid());
		suProPay.setFmid(0l);
		suProPay.setExchange(new BigDecimal(1));
		suProPay.setUsestatus(SuProPayUsestatus.TEMPORARY);
		suProPay.setMemo("采购协议保证金转预付款生成！");
		getDao().save(suProPay);
	}

	/**
	 * 得到二个日期间的间隔月份
	 * 
	 */
	public int getDiffer(String begin, String end) throws Exception {
		// Uses the deprecated Date getters on the parsed values, so only year, month and day of
		// month count. For example, the 15th of one month to the 14th two months later gives 2,
		// and to the 15th it gives 3. A parse failure is thrown to the caller.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date beginDate = df.parse(begin);// 定义起始日期

		Date endDate = df.parse(end);// 定义结束日期

		int beginYear = beginDate.getYear();
		int beginMonth = beginDate.getMonth();
		int beginDay = beginDate.getDate();

		int endYear = endDate.getYear();
		int endMonth = endDate.getMonth();
		int endDay = endDate.getDate();

		int difMonth = (endYear - beginYear) * 12 + (endMonth - beginMonth);
		if (endDay >= beginDay) {
			difMonth = difMonth + 1;// 每个月的第几号在间隔月份中算
		}
		return difMonth;
	}

	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		// Only entities in the new status are checked here. Edits to existing agreements or
		// policies bypass these duplicate checks.
		int dbStatus = entity.getDbStatus();
		if (entity instanceof SuAgreement
				&& dbStatus == EOTConstant.EOTSTATUS_NEW) { // 限制同一公司或基地同一供应商不能重复提交采购协议
			SuAgreement su = (SuAgreement) entity;
			Long supplyid = su.getSupplyid();
			Long goodsid = su.getGoodsid();
			Long entryid = su.getEntryid();
			// Unlike confirm, this check also matches entryid, so the same supplier and goods may
			// be added under a different entry.
			String sql = " select * from bms_su_agreement t where t.supplyid ="
					+ supplyid
					+ " and t.goodsid = "
					+ goodsid
					+ " and t.usestatus=1" + " and t.entryid = " + entryid;
			List<Map> list = dao.executeSelect(sql);

			if (list != null && list.size() != 0) {
				throw new EOTException("已经存在供应商【" + supplyid + "】和货品【"
						+ goodsid + "】对应的采购协议，不允许新增");
			}

		}
		if (entity instanceof SuHighSet
				&& dbStatus == EOTConstant.EOTSTATUS_NEW) {// 已有正式采购政策时禁止新增
			SuHighSet suHighSet = (SuHighSet) entity;
			// A new purchase policy is refused when a formal one already exists for the same
			// goods, supplier, agent and entry.
			String sql = "select * from bms_su_high_price where goodsid="
					+ suHighSet.getGoodsid()
					+ " and usestatus=1 "
					+ "and supplyid="
					+ suHighSet.getSupplyid()
					+ " and agentid="
					+ suHighSet.getAgentid() + " and entryid = " + suHighSet.getEntryid();
			List<Map> excuteSelect = getDao().executeSelect(sql);
			if (excuteSelect.size() > 0) {
				throw new EOTException("货品ID"+suHighSet.getGoodsid()+"已有正式状态的采购政策单据，请作废后再生成新的确定单据");
			}
		}
		if (entity instanceof SaHighSet
				&& dbStatus == EOTConstant.EOTSTATUS_NEW) {
			SaHighSet saHighSet = (SaHighSet) entity;
			String sql = "select * from bms_sa_high_price where goodsid="
					+ saHighSet.getGoodsid()
					+ " and usestatus=1 and "
					+ "customid ="
					+ saHighSet.getCustomid() + " and agentid="
					+ saHighSet.getAgentid() + " and supplyid="
					+ saHighSet.getSupplyid()+"and entryid="+ saHighSet.getEntryid();
			List<Map> excuteSelect2 = getDao().executeSelect(sql);
			if (excuteSelect2.size() > 0) {
				throw new EOTException("货品ID"+saHighSet.getGoodsid()+"已有正式状态的销售政策单据，请作废后再生成新的确定单据");
			}
			
		}
		super.beforeSaveEntity(entity);
	}

	/**
	 * 复制采购协议
	 * 
	 * @param agreementid
	 *            待复制的采购协议Id
	 * @return 生成的采购协议Entity
	 * @throws InvocationTargetException 
	 * @throws IllegalAccessException 
	 */
	public SuAgreement copyAgreement(Long agreementid) throws IllegalAccessException, InvocationTargetException {
		// The new agreement receives all of the source's properties. Its status, workflow fields,
		// creation date and entering user are then reset before saving, and the save supplies the
		// newagreementid used below.
		SuAgreement su = (SuAgreement) dao.findByPK(SuAgreement.class,
				"agreementid", agreementid);
		SuAgreement newsu = new SuAgreement();
		BeanUtils.copyProperties(newsu, su);
		newsu.setUsestatus(0L);
		newsu.setWf_status(null);
		newsu.setProcessInstanceId(null);
		newsu.setCredate(getServerDate());
		newsu.setInputmanid(getErpServerUser().getEmployeeId());
		dao.save(newsu);
		//复制协议的采购政策和销售政策
		Long newagreementid = newsu.getAgreementid();
		newsu.setAgreementid(newagreementid);
		List<SuHighSet> dtllist = getDao().findByProperty(SuHighSet.class, "agreementid", agreementid);
		for (int i=0;i<dtllist.size();i++) {
			SuHighSet isuset = dtllist.get(i);
			Long susetusestatus = isuset.getUsestatus();
			// Policies with status -1 are not copied. Policies with a null status are copied.
			if (susetusestatus==null || susetusestatus!= -1L)//作废不复制过来
			{
				SuHighSet newsuset = new SuHighSet();//逐条复制，和复制主数据一样
				BeanUtils.copyProperties(newsuset, isuset);
				newsuset.setUsestatus(0L);
				newsuset.setAgreementid(newagreementid);
				newsuset.setProcessInstanceId(null);
				newsuset.setWf_status(null);
				newsuset.setCredate(getServerDate());
				newsuset.setInputmanid(getErpServerUser().getEmployeeId());
				newsuset.setModifyday(getServerDate());
				newsuset.setModifymanid(getErpServerUser().getEmployeeId());
				dao.save(newsuset);	
				// The copied sales policies are attached to this new purchase policy id, which is
				// read after its save. The originals are still found through the old
				// suhighpriceid.
				Long newsuhighpriceid = newsuset.getSuhighpriceid();
				
				//复制销售政策
				List<SaHighSet> sasetList = getDao().findByProperty(SaHighSet.class, "suhighpriceid", isuset.getSuhighpriceid());
				for (SaHighSet isa : sasetList) 
				{
					Long sausestatus = isa.getUsestatus();
					if (sausestatus==null || sausestatus!= -1L)
					{
						SaHighSet newsaset = new SaHighSet();//逐条复制，和复制主数据一样
						BeanUtils.copyProperties(newsaset, isa);
						newsaset.setSuhighpriceid(newsuhighpriceid);
						newsaset.setUsestatus(0L);
						newsaset.setWf_status(null);
						newsaset.setProcessInstanceId(null);
						newsaset.setCredate(getServerDate());
						newsaset.setInputmanid(getErpServerUser().getEmployeeId());
						newsaset.setModifyday(getServerDate());
						newsaset.setModifymanid(getErpServerUser().getEmployeeId());
						dao.save(newsaset);
					}					
				}													
			}		
		}		
		return newsu;
	}
}
