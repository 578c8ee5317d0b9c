/*
 * Runs the server side of the choice plan status flow: a plan is edited while usestatus is 0, then
 * sent (0 to 2), confirmed (2 to 1) and approved (1 to 4). Each action uses only the choiceid of
 * the plan passed in, reloads the row through the injected dao, checks the stored status rather
 * than the client copy, updates it and returns the reloaded entity. checkCanSave guards ordinary
 * saves so that only status 0 rows with no workflow status, or workflow status 3, can be changed.
 * The class is transactional, so each action's read and update share one transaction.
 */
package com.meldavan.scm.sa.base.choiceplan.zschoiceplan.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.choiceplan.zschoiceplan.domain.ZsChoicePlan;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

//加上最基础的注解，标明这是个service类以及用的是事务管理机制
@Service("zsChoicePlanService")
@Transactional
public class ZsChoicePlanService	extends	PubService{
	
	Logger logger	=	Logger.getLogger(ZsChoicePlanService.class);
	
	public	ZsChoicePlanService(){
		
	}
	
	/**
	 * Set by Spring through setDao with the bean named zsChoicePlanDao; every read and write in
	 * the actions goes through getDao.
	 */
	private	EOTDao	dao;
	/**
	 *	取数据
	 */
	public	EOTDao	getDao()	{
		return	dao;
	}
	
	@Autowired
	@Qualifier(value="zsChoicePlanDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/*
	 * 保存前对于修改的数据进行检查
	 */
	@Override
	protected	void	checkCanSave(EOTEntity	dbEntity,	EOTEntity	tmpTarget)	{
		//先判断传入的数据是否为选配方案
		if(dbEntity	instanceof	ZsChoicePlan)	{

			//类型转换
			ZsChoicePlan	zsChoicePlan	=	(ZsChoicePlan)	dbEntity;
			
			Long usestatus	=	zsChoicePlan.getUsestatus();
			
			Long	inputmanid	=	zsChoicePlan.getInputmanid();
			
			// A null usestatus is treated like 0, so a plan with no status yet can still be saved;
			// any other value, such as 2 after sending, stops the save.
			if	(usestatus	!=	null	&&	!usestatus.equals(0L))	{
				throw	new	EOTException("保存失败，原因：\n"	+	"不是临时状态，不能对其修改,请刷新界面");
			}
			
			Long	wf_status	=	zsChoicePlan.getWf_status();
			
			// A null workflow status passes, and 3 is the only non-null value that allows saving;
			// for example, wf_status 1 throws here even when usestatus is 0.
			if	(!ObjectHelper.isNULL(wf_status)	&&	!wf_status.equals(3L))	{
				throw	new	EOTException("已经送审，不能对其修改");
			}
		}	
	}
	
	/**
	 *	送审按钮
	 * 	临时状态的数据改为送审状态，并记录送审日期
	 */
	public ZsChoicePlan sendsu(ZsChoicePlan zsChoicePlan) throws Exception{
		
		//获取选中数据中订单号的内容
		Long id	=	zsChoicePlan.getChoiceid();
		
		//创建特定SQL	去数据库中确认数据是否存在
		String	sql	=	"select * from bms_choice_plan where choiceid="	+	id;
		
		//执行此SQL语句
		getDao().executeSelect(sql);
		
		//从数据库中重新读取数据
		zsChoicePlan	=	(ZsChoicePlan)	getDao().findByPK(ZsChoicePlan.class,	"choiceid",	id);
		
		//查询之前的订单状态
		Long dbstate = zsChoicePlan.getUsestatus();
		
		//状态为1、2、4的不允许处理
		if	(dbstate	==	1	||	dbstate	==	2	||	dbstate	==	4){
			// Statuses 1, 2 and 4 are rejected; any status other than these and 0 falls through
			// with its fields unchanged and is still written back by the update below.
			throw	new	EOTException("此条数据不是临时状态");
		}	else	if	(dbstate	==	0){
			// 0 becomes 2 to mark the plan as sent; the send date comes from the server clock, not
			// the client, and the sendsu flag is set to 1.
			zsChoicePlan.setUsestatus(2L);
			zsChoicePlan.setSenddate(getServerDate());
			zsChoicePlan.setSendsu(1L);
			
		}
		getDao().update(zsChoicePlan);
		
		//返回更改之后的数据
		return	zsChoicePlan;
	}

	
		
	
	/**
	 *	确认按钮 这个不需要其他的变量了
	 */
	public ZsChoicePlan supro(ZsChoicePlan zsChoicePlan) throws Exception{

		// Only the id of the passed plan is used; its other fields are replaced by the row
		// reloaded from the database, and the for update select locks that row for the rest of the
		// transaction before the reload.
		Long	id	=	zsChoicePlan.getChoiceid();
		
		//使用Long型的变量转为String可以直接使用，不用最前和最后都要加引号。
		//这个注意加for update锁住这个选中数据
		String	sql	=	"select * from bms_choice_plan where choiceid=" +	id	+	" for update ";
		
		//执行SQL语句
		getDao().executeSelect(sql);
		
		//数据库的内容放入当前数据中
		zsChoicePlan	=	(ZsChoicePlan)	getDao().findByPK(ZsChoicePlan.class, "choiceid",	id);
		
		//查询之前订单的状态
		Long	dbstate	=	zsChoicePlan.getUsestatus();
		
		//如果不是送审状态，则不允许处理
		if	(dbstate	!=2){
			// Only a sent plan (status 2) can be confirmed, so a second confirm of the same plan
			// fails because its status is then 1.
			throw	new	EOTException("非正常状态不允许处理");
		}else{
			// Confirming sets status 1 and records the current server user's employee id and the
			// server time as confirmmanid and confrimdate.
			zsChoicePlan.setUsestatus(1L);
			
			zsChoicePlan.setConfirmmanid(getErpServerUser().getEmployeeId());
			zsChoicePlan.setConfrimdate(getServerDate());
			
		}
		getDao().update(zsChoicePlan);

		return	zsChoicePlan;
	}
	
	/**
	 * 审批按钮
	 */
	public ZsChoicePlan	sapro(ZsChoicePlan	zsChoicePlan)	throws	Exception{

		// Follows the same lock, reload and check steps as supro, but requires status 1.
		Long	id	=	zsChoicePlan.getChoiceid();
		
		//SQL语句
		String	sql	=	"select * from bms_choice_plan where choiceid="+id+" for update ";
		
		//锁定选中数据
		getDao().executeSelect(sql);
		
		zsChoicePlan	=	(ZsChoicePlan)	getDao().findByPK(ZsChoicePlan.class,	"choiceid",	id);
		
		//查询订单的状态
		Long	dbstate	=	zsChoicePlan.getUsestatus();
		
		//如果状态不是确认的直接抛出“非确定状态不允许处理”
		if	(dbstate	!=	1)	{
			throw	new	EOTException("非确定状态不允许处理");
		}	else	{
			
			// Approval moves 1 to 4 and writes the approver's employee id and time into the same
			// confirmmanid and confrimdate fields, replacing the values stored at confirmation.
			zsChoicePlan.setUsestatus(4L);
			//获取当前用户工号
			zsChoicePlan.setConfirmmanid(getErpServerUser().getEmployeeId());
			
			zsChoicePlan.setConfrimdate(getServerDate());
		}
		getDao().update(zsChoicePlan);	
		return	zsChoicePlan;
	}

	
}
