/*
 * Maintains company license detail records: it switches a license on or off, replaces its
 * dosage-form or business scope rows, and writes short summaries of those scopes and of entrusted
 * employees or goods onto the license. Every public operation first re-reads the license row under
 * a lock (a `for update` select or findByPKWithLock) inside the class-level transaction, so
 * concurrent edits of one license run one after another. Each method changes the locked copy and
 * saves it; the entity passed in only supplies its licenseid. Any failure that is not already an
 * EOTException is printed and replaced by an EOTException whose message depends on the requested
 * status or type. The two test methods load a license by key and then call the real operations.
 */
package com.meldavan.scm.gsp.base.comlicense.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.entrust.employee.domain.Etemployee;
import com.meldavan.scm.gsp.entrust.goods.domain.Etgoods;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScope;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.constant.LicenseComefrom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("companyLicenseDtlService")
@Transactional
public class CompanyLicenseDtlService extends GspService {
	/**
	 * Injected through setDao with the companyLicenseDtlDao qualifier and returned by the
	 * overridden getDao; the methods below use this.dao and getDao() for the same object.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("companyLicenseDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 启用或停用证照
	 * @param entity
	 * @param tousestatus
	 * @param stopreason
	 * @return
	 * @throws Exception
	 */
	public CompanyLicenseDtl startOrStop(EOTEntity entity,Long tousestatus,Long stopreason) throws Exception{
		// Locks the license, enforces the single-active-license rule when enabling, then saves the
		// new status together with who changed it and when.
		try {
			//先锁定证照记录
			String sql = "select * from gsp_company_license t where t.licenseid=:licenseid for update";
			Map paramMap = new HashMap();
			paramMap.put("licenseid", ((CompanyLicenseDtl)entity).getLicenseid());

			RowMapper<CompanyLicenseDtl> bprm = new BeanPropertyRowMapper<CompanyLicenseDtl>(CompanyLicenseDtl.class);
			CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl) this.selectForObject(sql, paramMap, bprm);

			Long companyid = companyLicenseDtl.getCompanyid();
			Long licenseid = companyLicenseDtl.getLicenseid();
			Long licensetypeid = companyLicenseDtl.getLicensetypeid();	
			//启用证照时，若不允许多证的证照类型，不能多个启用
			if (tousestatus.equals(1L)) {
				//1 ，查询证照类型对应的启用规则
				LicenseType licenseType = (LicenseType)this.getDao().findByPK(LicenseType.class,"licensetypeid",licensetypeid);
				// A license whose type row is gone cannot be checked, so enabling it is refused.
				if (ObjectHelper.isNULL(licenseType)){
					throw new EOTException("没有找到ID为"+licenseid+"的证照所对应的证照类型！");
				}
				
				// A missing mutilflag counts as 0, and only the value 1 allows several active
				// licenses, so a null flag means the duplicate check runs.
				Long mutilflag = licenseType.getMutilflag() == null ? 0l : licenseType.getMutilflag().longValue();
				if(!mutilflag.equals(1L)) {
					Long entryflag = licenseType.getEntryflag() == null ? 0l : licenseType.getEntryflag().longValue();
						String hql = "";
						Map parm = null;
						//判断重复规则：证照类型、所属公司、entryid、业务来源
						Long comefrom = companyLicenseDtl.getComefrom();
						
						// A null business source is treated as 0, the widest case below.
						if(comefrom == null) {
							comefrom = 0L;
						}
						//业务来源 应当符合以下规则
						List comefromList = new ArrayList();
						// Source 0 conflicts with active licenses from COMPANY, SUPPLY or CUSTOM;
						// any other source conflicts only with COMPANY and its own value, e.g. a
						// SUPPLY license is blocked by an active COMPANY or SUPPLY license but not
						// by a CUSTOM one.
						if (comefrom.equals(0L)) {
							comefromList.add(LicenseComefrom.COMPANY);
							comefromList.add(LicenseComefrom.SUPPLY);
							comefromList.add(LicenseComefrom.CUSTOM);
						}else {
							comefromList.add(LicenseComefrom.COMPANY);
							comefromList.add(comefrom);
						}
						
						// Looks for active (usestatus=1) licenses with the same type, company,
						// entryid and a matching source; the license being changed is not
						// excluded, so enabling one that is already active also matches itself.
						hql = " "
								+ " from "+CompanyLicenseDtl.class.getName()+" as o "
								
								+" where o.usestatus=1 and o.licensetypeid=:licensetypeid "
								+ "   and o.companyid=:companyid and o.entryid=:entryid\n"
								+ "   and (nvl(o.comefrom,0) in (:comefrom))";
						
						parm = new HashMap();
						parm.put("licensetypeid", licensetypeid);
						parm.put("companyid", companyid);
						parm.put("entryid", companyLicenseDtl.getEntryid() );
						parm.put("comefrom", comefromList);
						
						List<CompanyLicenseDtl> dataList = dao.executeHqlSelect(hql, parm, null);
						// Any match aborts the enable with the type id in the message, before the
						// status is touched.
						if (!ObjectHelper.isNULL(dataList)){
							throw new EOTException("证照类型为："+licensetypeid+"已经启用，且此证照类型不允许多证启用！");
						}
						
				}
			}
			// Disabling (or any status other than 1) skips the checks above; stopreason is stored
			// whatever the status is.
			companyLicenseDtl.setUsestatus(tousestatus);
			companyLicenseDtl.setStopreason(stopreason);
			companyLicenseDtl.setLastmodifytime(this.getServerDate());
			companyLicenseDtl.setLastmodifyuid(this.getErpServerUser().getEmployeeId());
			companyLicenseDtl.setModifymanname(this.getErpServerUser().getEmployeeName());
			this.update(companyLicenseDtl);
			return companyLicenseDtl;
		} catch (Exception e) {
			// EOTExceptions pass through with their own message; anything else, including a null
			// pointer from a missing license, becomes a message chosen by tousestatus: 1 enable, 0
			// disable, otherwise generic.
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			if(tousestatus.equals(1L)){
				throw new EOTException("启用失败");
			}else if(tousestatus.equals(0L)){
				throw new EOTException("停用失败");
			}else{
				throw new EOTException("启用或停用失败");
			}
		}
		
	}
	
	
	/**
	 * The most range ids and names kept in the summary fields on the license; the full set stays
	 * in the scope rows.
	 */
	private static final int SHOW_RANGENAME_NUM = 5;//返回页面显示时显示企业经营或剂型范围的个数

	/**
	 * 经营或剂型范围设置
	 * @param entity
	 * @param manageRangeList
	 * @param type 2:剂型范围 3:经营范围
	 * @return
	 * @throws Exception
	 */
	public CompanyLicenseDtl setManageOrMedicinetypeRange(EOTEntity entity, List<CompanyManageRange> manageRangeList, Long type) throws Exception {
		// Locks the license, rebuilds its scope rows for this type, then stores a possibly
		// shortened id/name summary on the license.
		try {
			CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.dao.findByPKWithLock(CompanyLicenseDtl.class,"licenseid",((CompanyLicenseDtl)entity).getLicenseid());
			
			Long companyid = companyLicenseDtl.getCompanyid();
			Long licenseid = companyLicenseDtl.getLicenseid();
			
			StringBuilder id_set = new StringBuilder();	 //所有范围id的集合
			StringBuilder name_set = new StringBuilder(); //所有范围名称的集合
			// Joins ids and names in list order with commas; an empty list gives two empty
			// strings, and a null list fails here and is wrapped below.
			for(int i=0;i<manageRangeList.size();i++){
				CompanyManageRange manageRange = manageRangeList.get(i);
				if(i>0){
					id_set.append(",");
					name_set.append(",");
				}
				id_set.append(manageRange.getScopedefid());
				name_set.append(manageRange.getScopename());
			}
			
			String rangeids = id_set.toString(); //所有范围id的集合（以逗号分隔）
			String rangenames = name_set.toString(); //所有范围名称的集合（以逗号分隔）
			String[] rangeidArr = null;
			String[] rangenameArr = null;
			
			// Old rows are deleted and new ones inserted only when the list passes the isNULL
			// check; the summary fields below are overwritten in every case.
			if(!ObjectHelper.isNULL(manageRangeList)){
				deleteManageOrMedicinetypeRange(companyid, type, licenseid); //先清空原范围
			
				if(!ObjectHelper.isNULL(id_set) && !ObjectHelper.isNULL(name_set)){
					// The split arrays serve only for the shortening below and stay null if the
					// rows were not replaced.
					rangeidArr = rangeids.split(",");  //范围变为数组
					rangenameArr = rangenames.split(",");
					insertManageOrMedicinetypeRange(companyid, type, licenseid, manageRangeList); //插入新范围
				}				
			}			

			// With more than five ranges only the first five are kept, e.g. ids 1..7 become
			// "1,2,3,4,5..." and the names end with "..." and a hint to open the full scope view.
			if(rangeidArr!=null && rangeidArr.length> SHOW_RANGENAME_NUM){

				StringBuffer rangeIDsBuffer = new StringBuffer();
				StringBuffer rangeNamesBuffer = new StringBuffer();

				for (int k = 0; k < SHOW_RANGENAME_NUM; k++) {

					rangeIDsBuffer.append(rangeidArr[k]);
					rangeNamesBuffer.append(rangenameArr[k]);

					if (k != (SHOW_RANGENAME_NUM - 1)) {
						rangeIDsBuffer.append(",");
						rangeNamesBuffer.append(",");
						
						// Once the names pass 40 characters a line break follows that comma and
						// every later one, because the length never drops back.
						if(rangeNamesBuffer.length() > 40){
							rangeNamesBuffer.append("\n");
						}
					}
				}

				rangeIDsBuffer.append("...");
				rangeNamesBuffer.append("...\n具体经营范围请点击“查看企业经营范围”按钮查看");

				rangeids = rangeIDsBuffer.toString();
				rangenames = rangeNamesBuffer.toString();

			}

			// Type 2 fills the dosage-form fields and type 3 the business-scope fields; any other
			// type still replaces scope rows under that companyfunction but changes only the
			// modify info here.
			if(type.equals(2L)){
				companyLicenseDtl.setGoodsclasscopeids(rangeids); //剂型范围id
				companyLicenseDtl.setGoodsclasscope(rangenames); //剂型范围名称
			}else if(type.equals(3L)){
				companyLicenseDtl.setGoodsbusiscopeids(rangeids); //经营范围id
				companyLicenseDtl.setGoodsbusiscope(rangenames); //经营范围名称
			}
			
			companyLicenseDtl.setLastmodifytime(this.getServerDate());
			companyLicenseDtl.setLastmodifyuid(this.getErpServerUser().getEmployeeId());

			this.dao.update(companyLicenseDtl);
			
			return companyLicenseDtl;
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			if(type.equals(2L)){
				throw new EOTException("设置剂型范围失败");
			}else if(type.equals(3L)){
				throw new EOTException("设置经营范围失败");
			}else{
				throw new EOTException("设置剂型或经营范围失败");
			}
		}
		
		
	}
	
	/**
	 * 设置证照的委托人或委托品种信息
	 * @param entity
	 * @param type 2:委托人 3:委托品种
	 * @return
	 */
	public CompanyLicenseDtl setEntrust(EOTEntity entity,Long type){
		// Locks the license and summarises either its entrusted employees (type 2) or entrusted
		// goods (type 3) onto it.
		try {
			CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.dao.findByPKWithLock(CompanyLicenseDtl.class,"licenseid",((CompanyLicenseDtl)entity).getLicenseid());
			
			if(type.equals(2L)){
				
				String hql = "from Etemployee as model where model.licenseid=:licenseid";
				Map param = new HashMap();
				param.put("licenseid", companyLicenseDtl.getLicenseid());
				List<Etemployee> etemployeeList = new ArrayList();
				// A failed query is only printed, leaving an empty list, so the summary fields
				// become empty strings and the save still goes ahead.
				try {
					etemployeeList = (List<Etemployee>) this.getDao().executeHqlSelect(hql, param);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				StringBuilder id_set = new StringBuilder();	 //委托人id的集合
				StringBuilder name_set = new StringBuilder(); //委托人名称的集合
				for(int i=0;i<etemployeeList.size();i++){
					Etemployee etemployee = etemployeeList.get(i);
					// Keeps the first five employees; more than five adds "..." right after the
					// fifth with no comma, e.g. seven employees give "a,b,c,d,e...".
					if(i != 0 && i<5){
						id_set.append(",");
						name_set.append(",");
					}
					if(i<5){
						name_set.append(etemployee.getEmployeename());
						id_set.append(etemployee.getEmployeeid());
					}
					
				}
				if(etemployeeList.size() > 5){
					name_set.append("...");
					id_set.append("...");
				}
				companyLicenseDtl.setEmployeeentrust(name_set.toString());
				companyLicenseDtl.setEmployeeentrustids(id_set.toString());
				companyLicenseDtl.setLastmodifyuid(this.getErpServerUser().getEmployeeId());
				companyLicenseDtl.setLastmodifytime(this.getDao().getServerSysDate());
				companyLicenseDtl.setEot_message("设置委托人成功");
			}else if(type.equals(3L)){
				String hql = "from Etgoods as model where model.licenseid=:licenseid";
				Map param = new HashMap();
				param.put("licenseid", companyLicenseDtl.getLicenseid());
				List<Etgoods> etgoodsList = new ArrayList();
				try {
					etgoodsList = (List<Etgoods>) this.getDao().executeHqlSelect(hql, param);
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				StringBuilder id_set = new StringBuilder();	 //委托品种id的集合
				StringBuilder name_set = new StringBuilder(); //委托品种名称的集合
				// The same rule as for employees, with a limit of twenty goods.
				for(int i=0;i<etgoodsList.size();i++){
					Etgoods etgoods = etgoodsList.get(i);
					if(i != 0 && i<20){
						id_set.append(",");
						name_set.append(",");
					}
					if(i<20){
						name_set.append(etgoods.getGoodsname());
						id_set.append(etgoods.getGoodsid());	
					}
				}
				if(etgoodsList.size() > 20){
					name_set.append("...");
					id_set.append("...");
				}
				companyLicenseDtl.setGoodsentrust(name_set.toString());
				companyLicenseDtl.setGoodsentrustids(id_set.toString());
				companyLicenseDtl.setLastmodifyuid(this.getErpServerUser().getEmployeeId());
				companyLicenseDtl.setLastmodifytime(this.getDao().getServerSysDate());
				companyLicenseDtl.setEot_message("设置委托品种成功");
			}
			//无论哪种类型都更新修改信息
			companyLicenseDtl.setLastmodifyuid(this.getErpServerUser().getEmployeeId());
			companyLicenseDtl.setLastmodifytime(this.getDao().getServerSysDate());
			companyLicenseDtl.setModifymanname(this.getErpServerUser().getEmployeeName());
			
			this.dao.update(companyLicenseDtl);
			
			return companyLicenseDtl;
			
		} catch (Exception e) {
			// Non-EOTException failures get a message chosen by type: 2 employees, 3 goods,
			// otherwise generic.
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			if(type.equals(2L)){
				throw new EOTException("设置委托人失败！");
			}else if(type.equals(3L)){
				throw new EOTException("设置委托品种失败！");
			}else{
				throw new EOTException("设置失败！");
			}
		}
	}
	
	/**
	 * 插入企业经营范围或剂型范围
	 * @param companyid
	 * @param companyfunction
	 * @param licenseid
	 * @param manageRangeList
	 * @throws Exception
	 */
	private void insertManageOrMedicinetypeRange(Long companyid,Long companyfunction,Long licenseid,List<CompanyManageRange> manageRangeList) throws Exception{
		
		try {
			CompanyScope companyScope = null;
			// Saves one scope row per range with status saved, tagged with the company, license
			// and companyfunction (2 or 3); it only adds rows, so callers clear the old ones
			// first.
			for(CompanyManageRange companyManageRange: manageRangeList){
				companyScope = new CompanyScope();
				companyScope.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				companyScope.setCompanyid(companyid);
				companyScope.setScopedefid(companyManageRange.getScopedefid());
				companyScope.setScopename(companyManageRange.getScopename());
				companyScope.setCompanyfunction(companyfunction);
				companyScope.setLicenseid(licenseid);
				this.dao.save(companyScope);
			}
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			if(companyfunction.equals(2L)){
				throw new EOTException("添加剂型范围失败");
			}else if(companyfunction.equals(3L)){
				throw new EOTException("添加经营范围失败");
			}else{
				throw new EOTException("添加剂型或经营范围失败");
			}
		}
		
	}
	
	/**
	 * 删除原有企业经营范围或剂型范围
	 * @param companyid
	 * @param companyfunction
	 * @param licenseid
	 * @throws Exception
	 */
	private void deleteManageOrMedicinetypeRange(Long companyid,Long companyfunction,Long licenseid) throws Exception {
		try {
			// Bulk HQL delete of every scope row of this license, company and function; rows of
			// the other function on the same license are kept.
			String hql = 
					 "delete from "+ CompanyScope.class.getName()+" as o "
					+"   where o.companyid =:companyid "
					+"     and companyfunction =:companyfunction "
					+"     and licenseid=:licenseid";

			Map params = new HashMap();
			params.put("companyid", companyid);
			params.put("companyfunction", companyfunction);
			params.put("licenseid", licenseid);
			this.dao.executeHqlUpdate(hql, params);
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			if(companyfunction.equals(2L)){
				throw new EOTException("删除原有剂型范围失败");
			}else if(companyfunction.equals(3L)){
				throw new EOTException("删除原有经营范围失败");
			}else{
				throw new EOTException("删除原有剂型或经营范围失败");
			}
		}
		
	}
	
	
	
	
	/**
	 * 启用或停用-测试单线程
	 * @param licenseid
	 * @param tousestatus
	 * @param stopreason
	 * @throws Exception
	 */
	public void startOrStopTest(Long licenseid,Long tousestatus,Long stopreason) throws Exception{
		// Loads the license without a lock; startOrStop re-reads it with a lock, so only its
		// licenseid matters, and a missing license ends in the wrapped failure message.
		CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.dao.findByPK(CompanyLicenseDtl.class,"licenseid",licenseid);
		this.startOrStop(companyLicenseDtl, tousestatus, stopreason);
	}
	
	
	
	/**
	 * 经营或剂型范围设置-测试单线程
	 * @param licenseid
	 * @param type
	 * @throws Exception
	 */
	public void setManageOrMedicinetypeRangeTest(Long licenseid,Long type) throws Exception{
		// Sends two fixed ranges (ids 1 and 2); with two entries the summary stays below the
		// five-item cut-off and is not shortened.
		CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl)this.dao.findByPK(CompanyLicenseDtl.class,"licenseid",licenseid);
		List<CompanyManageRange> manageRangeList = new ArrayList();
		
		CompanyManageRange companyManageRange1 = new CompanyManageRange();
		companyManageRange1.setScopedefid(1L);
		companyManageRange1.setScopename("测试经营范围1");
		
		CompanyManageRange companyManageRange2 = new CompanyManageRange();
		companyManageRange2.setScopedefid(2L);
		companyManageRange2.setScopename("测试经营范围2");
		
		manageRangeList.add(companyManageRange1);
		manageRangeList.add(companyManageRange2);
		
		setManageOrMedicinetypeRange(companyLicenseDtl, manageRangeList, type);
	}

	private Logger logger = LoggerFactory.getLogger(CompanyLicenseDtlService.class);

}
