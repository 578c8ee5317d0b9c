/*
 * Moves borrow records through their status cycle and keeps each department's circulating capital
 * (dqcatital in oa_captital) in step with them. The cycle is 1 temporary, 2 borrowed, 3 repaid and
 * 4 voided. confirm, invalid and repayment each start by running SELECT ... FOR UPDATE on the
 * borrow row, then reload it and act only from the one allowed state, throwing EOTException for
 * states 1–4 otherwise. confirm and repayment also lock the department's capital rows before
 * changing them. The Map overloads cast the entity, delegate, and hand the check params back
 * unchanged.
 */
package com.meldavan.scm.pub.oa.borrow.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrow;
import com.meldavan.scm.pub.oa.borrow.domain.OaRepay;
import com.meldavan.scm.pub.oa.captital.domain.OaCaptital;
import com.meldavan.scm.pub.oa.expense.domain.OaExpborrow;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("oaBorrowService")
@Transactional
public class OaBorrowService extends AbstractEOTService{
	
	Logger logger=Logger.getLogger(OaBorrowService.class);
	
	/**
	 * Injected through the setter under the "oaBorrowDao" qualifier; every read and write here
	 * goes through it.
	 */
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("oaBorrowDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	* 功能: 确认借款，改状态，将借款金额计算到部门当期流通额度，且这项要用数据库行锁处理多线程问题  
	* 参数 
	* @param entity
	* @param onCheckParams
	* @return onCheckParams
	* @throws Exception
	*/
	public Map confirm(EOTEntity entity, Map onCheckParams) throws Exception {
		OaBorrow oaBorrow = (OaBorrow)entity;
		
		confirm(oaBorrow);
		return onCheckParams;
	}
	/**
	 * Confirms a borrow, moving it from 1 to 2 and charging its amount against the department's
	 * in-use capital rows.
	 */
	public OaBorrow confirm(OaBorrow oaBorrow) throws Exception {
		
		Long id=oaBorrow.getBorrowid();
		// Locks the borrow row so a second confirm on the same id waits here and then sees state
		// 2.
		String sqlborrow = "select * from OA_BORROW where borrowid="+id+" for update ";
		getDao().executeSelect(sqlborrow);
		// Reloads after the lock, so the state check uses the stored value rather than the
		// caller's copy.
		oaBorrow = (OaBorrow)getDao().findByPK(OaBorrow.class, "borrowid", id);
		Long dbstate = oaBorrow.getUsestatus();
		// A state outside 1–4 matches no branch, and the record is saved unchanged.
		if(dbstate.longValue()==1)
		{	
			//如果数据库中的状态是临时状态才能进行状态修改，如果状态是借款或还款完成或作废，则不进行此次操作
	        oaBorrow.setUsestatus(2L);
	        
			Long deptid = oaBorrow.getDeptid();
			BigDecimal amount = oaBorrow.getAmount();
			
			// Locks every capital row of the department before any of them is adjusted.
			String sqlcapital = "select * from oa_captital where deptid=:deptid for update";
			EOTMap params = new EOTMap();
			params.put("deptid", deptid);
			List<EOTMap> list = dao.executeSelect(sqlcapital,params);
			for(int j=0;j<list.size();j++)
			{
				EOTMap maplist = list.get(j);
				Long captitalid = maplist.getLong("captitalid");
				OaCaptital oaCaptital = (OaCaptital)dao.findByPK(OaCaptital.class, "captitalid", captitalid);
				Long usestatus = oaCaptital.getUsestatus();
				// Only capital rows in state 2 are charged. Each such row is reduced, e.g.
				// dqcatital 5000 with amount 1000 becomes 4000.
				if(usestatus.longValue()==2)
				{
					BigDecimal dqcatital = oaCaptital.getDqcatital();
					oaCaptital.setDqcatital(dqcatital.subtract(amount));
				}
			}
		}
		else if(dbstate.longValue()==2){
			throw new EOTException("此条数据已经是借款状态");
		}
		else if(dbstate.longValue()==3){
			throw new EOTException("此条数据已经是还款完成状态");
		}
		else if(dbstate.longValue()==4){
			throw new EOTException("此条数据已经是作废状态");
		}
		getDao().update(oaBorrow);
		return oaBorrow;
	}
	
	/**
	* 功能: 作废  只有在初始状态才能作废
	* 参数 
	* @param entity
	* @param onCheckParams
	* @return onCheckParams
	* @throws Exception
	*/
	public Map invalid(EOTEntity entity, Map onCheckParams) throws Exception {
		OaBorrow oaBorrow = (OaBorrow)entity;
		
		invalid(oaBorrow);
		return onCheckParams;
	}
	/**
	 * Voids a borrow, allowed only from state 1, which becomes 4.
	 */
	public OaBorrow invalid(OaBorrow oaBorrow) throws Exception {
		
		Long id = oaBorrow.getBorrowid(); 
		String sql = " select * from oa_borrow where borrowid="+id+" for update";
		dao.executeSelect(sql); //将借款此条数据行锁住 多线程处理并发问题
		// Maps result columns onto OaBorrow properties by name.
		RowMapper<OaBorrow> rowMapper=new BeanPropertyRowMapper(OaBorrow.class);
		Map<String,Object> params=new HashMap<String, Object>();
		// Reruns the same locking query through selectForObject with an empty parameter map, since
		// the id is already in the SQL text.
		oaBorrow=(OaBorrow)selectForObject(sql, params, rowMapper);
		Long dbstate = oaBorrow.getUsestatus();  //dbstate 数据库中状态
		if(dbstate==1){
		   	oaBorrow.setUsestatus(4L);
		}        
		else if(dbstate==2){
			throw new EOTException("该条记录已经审批完成");
		}
		else if(dbstate==3){
			throw new EOTException("该条记录已经还款完成");
		}
		else if(dbstate==4){
			throw new EOTException("该条记录已经作废");
		}
		
		getDao().update(oaBorrow);
		return oaBorrow;
	}
	
	/**
	* 功能: 还款 改账号使用额度 每次还款时 发生还款记录  
	* 参数 
	* @param oaBorrow
	* @param oaRepay
	* @return oaBorrow
	* @throws Exception
	*/
	public OaBorrow repayment(OaBorrow oaBorrow ,OaRepay oaRepay) throws Exception {
		
		Long id=oaBorrow.getBorrowid();
		String sqlborrow = "select * from OA_BORROW where borrowid="+id+" for update ";  //借款数据锁住

		getDao().executeSelect(sqlborrow);
		
		oaBorrow = (OaBorrow)getDao().findByPK(OaBorrow.class, "borrowid", id);
		Long dbstate = oaBorrow.getUsestatus();
		if(dbstate.longValue()==2) //借款状态  才能进行还款
		{	 
			BigDecimal amount = oaBorrow.getAmount();  //借款金额
			BigDecimal oaBorrowRepayamount = oaBorrow.getRepayamount();  //借款表内已还款的总额
			//获取还款金额
			BigDecimal repayamount = oaRepay.getRepayamount();          //页面填写的此次还款金额
			// Example: amount 1000, already repaid 600, this repayment 300 gives a total of 900,
			// which is allowed. A repayment of 500 would give 1100 and be rejected by the check
			// below.
			BigDecimal sumrepayamout = oaBorrowRepayamount.add(repayamount);//此次还款后总计的还款金额
			if(sumrepayamout.compareTo(amount)==1)   //如果此次还款后已还款就金额 大于 借款金额
			{
				throw new EOTException("你的钱还多了 请重新还款");
			}
			else
			{
				Long deptid = oaBorrow.getDeptid();
				
				String sqlcapital = "select * from oa_captital where deptid=:deptid for update"; //所有的此部门的额度表的记录都锁住
				EOTMap params = new EOTMap();
				params.put("deptid", deptid);
				List<EOTMap> list = dao.executeSelect(sqlcapital,params);  //此部门的所有额度信息
				for(int j=0;j<list.size();j++)
				{
					EOTMap maplist = list.get(j);
					
					Long captitalid = maplist.getLong("captitalid");
					OaCaptital oaCaptital = (OaCaptital)dao.findByPK(OaCaptital.class, "captitalid", captitalid);
					
					Long usestatus = oaCaptital.getUsestatus();
					// The new repaid total, the capital refresh and the repayment entry all happen
					// inside this branch. They run once per in-use capital row, and not at all if
					// the department has none.
					if(usestatus.longValue()==2) //如状态为使用状态    
					{
						oaBorrow.setRepayamount(sumrepayamout);  //设置借款表总还款金额
						dao.update(oaBorrow);
						
						BigDecimal catital = oaCaptital.getCatital();   //账户总额度
						BigDecimal dqcatital = oaCaptital.getDqcatital();//账户流通额度
						
						//循环此部门累计的借款记录  得到此部门的未还款金额之和
						String sqlallborrow = "select * from oa_borrow where deptid=:deptid and usestatus=:usestatus ";
						EOTMap allborrowmap = new EOTMap();
						allborrowmap.put("deptid", deptid);
						allborrowmap.put("usestatus", 2L);
						List<EOTMap> listallborrow = dao.executeSelect(sqlallborrow,allborrowmap);  
						BigDecimal sumallborrow = BigDecimal.ZERO;
						for(int i=0;i<listallborrow.size();i++)
						{
							EOTMap iallborrow = listallborrow.get(i);
							Long borrowid = iallborrow.getLong("borrowid");
							OaBorrow ioaBorrow = (OaBorrow)dao.findByPK(OaBorrow.class, "borrowid", borrowid);
							BigDecimal iamount = ioaBorrow.getAmount();
							BigDecimal irepayamount = ioaBorrow.getRepayamount();
							
							BigDecimal ihxhamount = iamount.subtract(irepayamount);
							sumallborrow = sumallborrow.add(ihxhamount); //剩余借款之和
						}
						// Recomputed from scratch rather than adjusted. Example: total 5000,
						// outstanding balances 100 and 2000, so circulating capital becomes 2900.
						oaCaptital.setDqcatital(catital.subtract(sumallborrow));       //设置账户流通额度 = 总额度 - 剩余借款之和
						dao.update(oaCaptital);
						
						//生成还款记录
		        		OaExpborrow oaExpborrow = new OaExpborrow();
		        		oaExpborrow.setRepayamount(repayamount);
		        		oaExpborrow.setOaBorrow(oaBorrow);  //此条借款记录
		        		oaExpborrow.setRepaytype(oaBorrow.getBorrowtype());//借款类型
		        		oaExpborrow.setCredate(getServerDate());  //业务日期
		        		oaExpborrow.setInputmanid(oaBorrow.getInputmanid());   //制单人id 丛借款表
		        		oaExpborrow.setInputMan(oaBorrow.getInputMan()); //制单人名称 丛借款表
		        		// The repayment entry is created directly in state 3.
		        		oaExpborrow.setUsestatus(3L);
		        		oaExpborrow.setBorrowid(oaBorrow.getBorrowid());    //借款id
		        		dao.save(oaExpborrow);
					}  
					
				}
				// Example: amount 1000 and repaid total 1000 compare equal, so the borrow becomes
				// 3. A total of 900 leaves it at 2.
				if(oaBorrow.getAmount().compareTo(oaBorrow.getRepayamount())==0)  //如果已还款金额等于借款金额 设置状态为已还款
				{
					oaBorrow.setUsestatus(3L);
				}
			
			}
			
		}
		else if(dbstate.longValue()==1){
			throw new EOTException("此条数据为临时状态");
		}
		else if(dbstate.longValue()==3){
			throw new EOTException("此条数据为已还款状态");
		}
		else if(dbstate.longValue()==4){
			throw new EOTException("此条数据为已作废");
		}
		getDao().update(oaBorrow);
		return oaBorrow;
	}
	
	/**
	* 功能: 待还金额
	* 参数 
	* @param oaBorrow
	* @return 待还金额
	*/
	public BigDecimal stillrepayamount(OaBorrow oaBorrow) {
		
		// Only the id of the argument is used; the amounts come from the stored record.
		Long borrowid = oaBorrow.getBorrowid();
		oaBorrow = (OaBorrow)getDao().findByPK(OaBorrow.class, "borrowid", borrowid);
		BigDecimal borrowamount = oaBorrow.getAmount();             //借款总金额
		BigDecimal borrowrepayamount = oaBorrow.getRepayamount(); //借款已还金额
		// Example: 1000 borrowed and 600 repaid leaves 400.
		BigDecimal stillrepayamount = borrowamount.subtract(borrowrepayamount); //待还金额 = 借款总金额 - 借款已还金额
		return stillrepayamount;
		
	}
	
	
	/**
	* 功能:是否能保存借款
	* 参数 
	* @param deptid
	* @return 部门有使用中的额度时为true
	* @throws Exception
	*/
	
	public boolean cansaveoaborrow(Long deptid ) throws Exception {
		
		// True only when the department has at least one capital row in state 2. A null or empty
		// result gives false.
		boolean cansaveoaborrow = true;
		String sqlcanborrowapply = "select * from oa_captital t where t.deptid ="+deptid+" and t.usestatus="+2+"";
		List listcaptital = dao.executeSelect(sqlcanborrowapply);
		if(listcaptital == null || listcaptital.size()==0)
			cansaveoaborrow = false;
		return cansaveoaborrow;
		
	}
}
