/*
 * Keeps related tables in step when an Employee is saved, and handles password resets and RF
 * operator creation. The Spring transactional bean gets its DAO under the employeeDao qualifier.
 * afterSaveEntity branches on the saved employee's dbStatus: a new employee gets an act_id_user
 * row and a new oa_empsta row; a modified one has its oa_empsta rows with selfflag 2 rewritten
 * from its current dept and station; a deleted one loses all its oa_empsta rows. Both password
 * methods load the Employee row with a lock, set webpass and update it.
 */
package com.meldavan.scm.pub.base.employee.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.frame.domain.Empsta;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.wms.base.rf.operator.domain.RfOperator;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("employeeService")
@Transactional
public class EmployeeService extends PubService  {
	
	/**
	 * Injected through setDao. afterSaveEntity, the password methods and createRfMan all use it,
	 * directly or through getDao.
	 */
	private EOTDao dao;
	
	@Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("employeeDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

	public static void main(String[] args) {
		
	}
	
	/**
	 * An entity that is not an Employee passes through untouched. Each dbStatus branch does its
	 * own DAO writes, and any exception they raise propagates out of this method.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if(entity instanceof Employee){
			Employee employee  = (Employee) entity;
			// Created for every Employee save, but saved only in the new-employee branch.
			Empsta empsta=new Empsta();
			int dbstatus = employee.getDbStatus();
			
			if(dbstatus == EOTConstant.DBSTATUS_NEW.intValue()){
				//向员工账户表中插入hr员工
				Long employeeId = employee.getEmployeeId();
				String employeeName = employee.getEmployeeName();
				//转义单引号，防止姓名破坏SQL语句
				String safeName = employeeName == null ? null : employeeName.replace("'", "''");
				// The employee id fills both id_ and the first pwd_, and rev_ starts at 1. For
				// example, employee 1005 named O'Neil becomes values(1005,1,'O''Neil',1005). A
				// null name is concatenated as the text null.
				String sql = "insert into act_id_user(id_,rev_,first_,pwd_) values("+employeeId+",1,'"+safeName+"',"+employeeId+")";
				dao.executeUpdate(sql);
				
				//插入人员状态表,代表人员有效
				empsta.setEmployeeid(employee.getEmployeeId());
				empsta.setPartdeptid(employee.getDeptid());
				empsta.setStationid(employee.getStationid());
				empsta.setCredate(getServerDate());
				// The input man is the logged-in server user, not the employee being saved.
				empsta.setInputmanid(getErpServerUser().getEmployeeId());
				empsta.setSelfflag(2L);
				empsta.setUserstate(2L);
				
				dao.save(empsta);
			}
			// Only oa_empsta rows with selfflag 2 are rewritten. Each row is reloaded by empstaid
			// so the DAO updates a mapped Empsta, and credate is reset to the server date on every
			// edit.
			if(dbstatus == EOTConstant.DBSTATUS_MODIFIED.intValue()){
				//修改人员状态表
				Long employeeid = employee.getEmployeeId();
				Long selfflag = 2l;
				EOTMap eotmap = new EOTMap();
				eotmap.put("employeeid", employeeid);
				eotmap.put("selfflag", selfflag);
				String sql = "select * from oa_empsta where employeeid=:employeeid and selfflag=:selfflag";
				List<EOTMap> selectEmpStaListforupdate = dao.executeSelect(sql, eotmap);
				for (EOTMap eotMapempsta : selectEmpStaListforupdate) {
					Long empstaid = eotMapempsta.getLong("empstaid");
					Empsta empstaForUpdate = (Empsta) dao.findByPK(Empsta.class, "empstaid",empstaid);
					empstaForUpdate.setEmployeeid(employee.getEmployeeId());
					empstaForUpdate.setPartdeptid(employee.getDeptid());
					empstaForUpdate.setStationid(employee.getStationid());
					empstaForUpdate.setCredate(getServerDate());
					empstaForUpdate.setInputmanid(getErpServerUser().getEmployeeId());
					empstaForUpdate.setSelfflag(2L);
					empstaForUpdate.setUserstate(2L);
					dao.update(empstaForUpdate);
				}
				
				
			}
			//删除该人员对应的人员状态记录
			if(dbstatus == EOTConstant.DBSTATUS_DELETE.intValue()){
				
				// Deletion ignores selfflag: every oa_empsta row for the employee is loaded and
				// deleted, one row at a time. The act_id_user row inserted for new employees is
				// not removed here.
				Long employeeid = employee.getEmployeeId();
				EOTMap eotmap = new EOTMap();
				eotmap.put("employeeid", employeeid);
				String sql = "select * from oa_empsta where employeeid=:employeeid ";
				List<EOTMap> selectEmpStaList = dao.executeSelect(sql, eotmap);
				for (EOTMap eotMap2 : selectEmpStaList) {
					Long id = eotMap2.getLong("empstaid");
					Empsta empstaFordelete = (Empsta) dao.findByPK(Empsta.class, "empstaid", id);
					dao.delete(empstaFordelete);
				}
					
			}
			super.beforeSaveEntity(entity);
		}
		
	}
	
	

	 
	 private Object getParentForm() {
    
	    return null;
	}
	
	
	
	 /**
	  * Looks up the stored row by the argument's employeeId under a lock and returns that locked
	  * instance, not the argument.
	  */
	 public Employee resetpasswd(Employee entity,String password) {
		 
		 Employee emp = (Employee) this.getDao().findByPKWithLock(Employee.class,"employeeId", entity.getEmployeeId());
		 emp.setWebpass(password);
		 this.getDao().update(emp);
		return emp;
	 }
	

	
	/**
	 * A non-null platform employee selects the Employee row to lock and change. With null, the
	 * current server user's own record gets the new password, loaded without a lock.
	 */
	public void resetpassword(EmployeeOfPlat employee,String password){
		Employee emp = null;
		if(employee!=null){
			 emp = (Employee) this.getDao().findByPKWithLock(Employee.class,"employeeId",employee.getEmployeeId()); 	 
		}else{
			Employee emplo =getErpServerUser();
			emp=emplo;
		}
		emp.setWebpass(password);
		dao.update(emp);
	}
	
	private Logger logger  = LoggerFactory.getLogger(EmployeeService.class);
	
	//给员工创建RF账号
	public void createRfMan(Long empid){
		// A non-empty lookup aborts with EOTException, so a second call for the same employee
		// fails. Every new operator gets rf_no "2".
		List list = dao.findByProperty(RfOperator.class, "employeeid",empid);
		if(list != null && list.size() != 0){
			throw new EOTException("选中人已经是rf操作员");
		}
		RfOperator rf = new RfOperator();
		rf.setEmployeeid(empid);
		rf.setRf_no("2");
		
		dao.save(rf);
	}
}
