/*
 * Manages supplier licence records: enabling or disabling a licence, summarising the employees or
 * goods entrusted under it, and changing its dosage-form scope (type 2) or business scope (type
 * 3). A scope change takes one of two paths, chosen by isToApp. In the direct path it rewrites the
 * licence and its CompanyScope rows at once. In the review path it saves a proposal, a history
 * record and a pending approval, then starts a workflow; approve later applies a passed proposal
 * through updateCompanyLicenseBaseData, which rebuilds both scope kinds from BusiScope rows. Each
 * edit first reloads its row with findByPKWithLock, and each catch passes EOTExceptions through
 * while replacing other exceptions with a message chosen by the type or status argument.
 */
package com.meldavan.scm.pub.base.supplyer.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyLicenseDtl;
import com.meldavan.scm.gsp.base.comlicense.domain.CompanyManageRange;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotifyHis;
import com.meldavan.scm.gsp.entrust.employee.domain.Etemployee;
import com.meldavan.scm.gsp.entrust.goods.domain.Etgoods;
import com.meldavan.scm.gsp.report.comscope.domain.CompanyScope;
import com.meldavan.scm.pub.base.busiscope.domain.BusiScope;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerLicenseDtl;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.service.LicenseClassHelper;
import com.meldavan.scm.pub.service.PubService;

import java.math.BigDecimal;
import java.util.ArrayList;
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
 * 功能描述：供应商证照信息操作服务类
 */
@Service("supplyerLicenseDtlService")
@Transactional
public class SupplyerLicenseDtlService extends PubService{

	/**
	 * Injected through setDao with the supplyerLicenseDtlDao bean; getDao returns this same
	 * object, so calls through dao and through getDao() below reach one DAO.
	 */
	private EOTDao dao ;	
	
	 /**
	 * 功能描述：数据访问层获取方法
	 * 入口参数：
	 * 出口参数：
	 * 异常描述：null  
	 */ 
	@Override
	public EOTDao getDao() {
		return dao;
	} 
	 /**
	 * 功能描述：数据访问层设置方法
	 * 入口参数：
	 * 出口参数：
	 * 异常描述：null  
	 */ 
	@Autowired
	@Qualifier(value = "supplyerLicenseDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Used only by genLicense, to check whether a GSP supplier's licences may be edited.
	 */
	@Autowired
	@Qualifier(value = "licenseClassHelper")
	private LicenseClassHelper licenseClassHelper;

    /**
     * Caps how many entrusted employees setEntrust writes into the summary strings; the goods
     * branch uses its own literal cap of 20.
     */
    private static final int SHOW_RANGENAME_NUM = 5;//供应商证照关联信息委托人信息显示个数
	 /**
	 * 功能描述：证照启用或停用函数
	 * 入口参数：1.监听函数入参实体(SupplyerLicenseDtl)
	 *          2.启用或停用操作状态参数:tousestatus启用：1,停用：0;  stopreason停用原因 
	 * 出口参数：更新之后返回前端 实体(SupplyerLicenseDtl)
	 * 异常描述：如果启用新证照且存在其他启用的同类型证照，则抛异常  
	 */ 
	public SupplyerLicenseDtl startOrStop(SupplyerLicenseDtl supplyerLicenseDtl, Long tousestatus,Long stopreason) throws Exception
	{
		try
		{
			// Reloads the licence by id with a lock, so only the licenseid of the incoming entity
			// is used and the checks below see the stored row rather than client values.
			supplyerLicenseDtl = (SupplyerLicenseDtl)dao.findByPKWithLock(SupplyerLicenseDtl.class, "licenseid", supplyerLicenseDtl.getLicenseid());    //获取供应商证照明细实体
			Long companyid = supplyerLicenseDtl.getCompanyid();    //获取供应商证照明细上的供应商ID
			Long licenseid = supplyerLicenseDtl.getLicenseid();    //获取供应商证照明细的证照ID
			Supplyer supplyer = new Supplyer();    //获取供应商实体
			supplyer.setSupplyid(companyid);    //设置供应商实体ID为供应商证照明细的供应商ID			
			//如果启用新证照
			if(tousestatus.equals(1L)){
				// Enabling is the only case with checks. The licence must have a type id, and that
				// id must exist in gsp_license_type, or the call fails before any write.
				Long licensetypeid = supplyerLicenseDtl.getLicensetypeid();    //获取供应商证照上的证照类型ID
				String sql = "select * from gsp_license_type t where t.licensetypeid=#{licensetypeid}";    //查询证照类型
				Map<String,Object> selectOne = selectOne(sql, licensetypeid);
				if( ObjectHelper.isNULL(licensetypeid)|| selectOne == null){    //如果不能找到该种证照证照类型，则抛异常
					throw new EOTException("没有找到ID为"+licenseid+"的证照所对应的证照类型！");
				}
				BigDecimal mutilflag = (BigDecimal) getMapValue(selectOne, "mutilflag");
				BigDecimal entryflag = (BigDecimal) getMapValue(selectOne, "entryflag");
				// mutilflag must be exactly 1 to allow several active licences of one type; null
				// or any other value, for example 0, runs the duplicate check below.
				if(mutilflag == null || mutilflag.compareTo(new BigDecimal(1)) != 0){    //如果证照类型中标识是否允许启动多张证照为否
					String hql = "";
					Map params = null;
					// Looks for any enabled licence of the same type, company and entry. The
					// current licence is not excluded, so re-enabling one already at usestatus 1
					// also throws when multiples are not allowed.
					hql = "  from "+ CompanyLicenseDtl.class.getName()+" as o "
							+" where o.usestatus=1 and o.licensetypeid=:licensetypeid "
							+ "   and o.companyid=:companyid and o.entryid=:entryid";    //查询供应商证照信息中是否存在该证照类型已经启用的信息
					params = new HashMap();
					params.put("licensetypeid", licensetypeid); 
					params.put("companyid", companyid); 
					params.put("entryid", supplyerLicenseDtl.getEntryid()); 					
					List<CompanyLicenseDtl> companyLicenseDtls = dao.executeHqlSelect(hql, params);     //执行HQL，获取供应商证照信息列表
					if(!ObjectHelper.isNULL(companyLicenseDtls)){    //如果存在证照类型已经启用的信息列表，则抛异常
						throw new EOTException("证照类型为："+licensetypeid+"已经启用，且此证照类型不允许多证照启动");						
					}
				}
			}
			//如果停用
			if(tousestatus.equals(0L)){
				
			}
			// Both enable and disable end here. Status and stop reason are written as given, so
			// disabling with a null stopreason clears any earlier reason.
			supplyerLicenseDtl.setUsestatus(tousestatus);    //启用停用标识>使用状态
			supplyerLicenseDtl.setStopreason(stopreason);    //停用原因
			addModifyInfo(supplyerLicenseDtl);    //设置字段为最后修改人和最后修改时间为当前登录人和系统时间
			update(supplyerLicenseDtl);    //更新供应商证照信息实体
			// Called for both enable and disable, always with 2 as the second argument, and only
			// after the licence update.
			sendCompanyToWms(companyid, 2L);    //发送供货企业至WMS系统(类型为修改)
			return supplyerLicenseDtl;
		}
		catch (Exception e)
		{
			// EOTExceptions from the checks above keep their specific message. Anything else is
			// printed and replaced by a message chosen by tousestatus, without the original cause
			// attached.
			if(e instanceof EOTException)
			{
				throw e;
			}
			e.printStackTrace();
			if(tousestatus.equals(1L)){
				throw new EOTException("启用失败！");
			}
			if(tousestatus.equals(0L)){
				throw new EOTException( "停用失败！");
			}
			throw new EOTException( "启用或停用失败！");
		}
		
	}
	 /**
	 * 功能描述：设置供应商委托人或者委托品种信息函数
	 * 入口参数：1.监听函数入参(实体:SupplyerLicenseDtl)
	 *          2.设置标识:如果为2,设置委托人;如果为3,设置委托品种;
	 * 出口参数：更新之后返回前端 实体(SupplyerLicenseDtl)
	 * 异常描述：无  
	 */ 
	public  SupplyerLicenseDtl setEntrust(EOTEntity entity,Long type)
	{
		try
		{
			// Only the licenseid of the passed entity is read; the locked stored row is what gets
			// updated and returned. A type other than 2 or 3 skips both branches and only
			// refreshes the modify info.
			SupplyerLicenseDtl supplyerLicenseDtl = (SupplyerLicenseDtl)dao.findByPKWithLock(SupplyerLicenseDtl.class, 
						                                     "licenseid", ((SupplyerLicenseDtl)entity).getLicenseid());
			//如果设置标识为委托人
			if(type.equals(2L))
			{
				String hql =  "from Etemployee as model where model.licenseid=:licenseid";    //HQL查询语句
				Map param = new HashMap();
				param.put("licenseid", supplyerLicenseDtl.getLicenseid());    //获取供应商证照ID
				List<Etemployee> etemployeeList = new ArrayList();
				try
				{
					// A failed query is printed and swallowed, leaving the empty list, so the
					// summary fields are then cleared to empty strings rather than the call
					// failing.
					etemployeeList =  getDao().executeHqlSelect(hql, param);
					//查询登记委托人信息
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				StringBuilder id_set = new StringBuilder();    //委托人ID集合
				StringBuilder name_set = new StringBuilder();    //委托人名称集合				
				// Builds comma-joined summaries of at most SHOW_RANGENAME_NUM entries. For
				// example, seven employees A to G give the names A,B,C,D,E... and the matching
				// five ids followed by ... in the same way; no comma goes before the first item or
				// past the cap.
				for(int i=0;i<etemployeeList.size();i++)
				{
					Etemployee etemployee = etemployeeList.get(i);    //获取委托人信息实体
					//约定多条委托人信息用逗号分隔
					if(i != 0 && i < SHOW_RANGENAME_NUM)
					{
						id_set.append(",");
						name_set.append(",");
					}
					//拼装字符串
					if(i<SHOW_RANGENAME_NUM)
					{
						name_set.append(etemployee.getEmployeename());
						id_set.append(etemployee.getEmployeeid());
					}
				}
				/*如果委托人信息总个数大于SHOW_RANGENAME_NUM，则拼接成显示多余个数的字符串*/
				if(etemployeeList.size()>SHOW_RANGENAME_NUM)
				{
					name_set.append("...");    //名称集合拼接为...
					id_set.append("...");   //ID集合拼接为...
				}
				supplyerLicenseDtl.setEmployeeentrust(name_set.toString());    //设置供应商证照信息为委托人集合
				supplyerLicenseDtl.setEmployeeentrustids(id_set.toString());    //设置供应商证照信息为委托人ID集合
				// These two setters are repeated by addModifyInfo at the end, which also sets
				// modifymanname.
				supplyerLicenseDtl.setLastmodifyuid(getErpServerUser().getEmployeeId());    //设置最后修改人ID为当前登录人
				supplyerLicenseDtl.setLastmodifytime(getDao().getServerSysDate());    //设置最后修改时间为当前系统时间
				supplyerLicenseDtl.setEot_message("设置委托人成功");    //设置切面信息
			}
			//如果设置标识为委托品种
			else if(type.equals(3L))
			{
				String hql = "from Etgoods as model where model.licenseid=:licenseid";    //HQL查询语句
				Map param = new HashMap();
				param.put("licenseid", supplyerLicenseDtl.getLicenseid());    //获取供应商证照ID
				
				List<Etgoods> etgoodsList = new ArrayList();
				try
				{
					// Same swallow-on-failure rule as the employee branch: an exception leaves the
					// list empty and clears the goods summary.
					etgoodsList = getDao().executeHqlSelect(hql, param);    //查询委托品种信息
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				StringBuilder id_set = new StringBuilder();    //委托品种ID集合
				StringBuilder name_set = new StringBuilder();    //委托品种名称集合
				// Same joining as the employee branch but capped at 20. For example, 25 goods give
				// the first 20 names and ids followed by ..., while exactly 20 get no suffix
				// because the check is strictly greater.
				for(int i=0;i<etgoodsList.size();i++)
				{
					Etgoods etgoods = etgoodsList.get(i);    //获取委托品种实体
					//约定多条委托品种信息用逗号分隔
					if(i != 0 && i < 20)
					{
						id_set.append(",");
						name_set.append(",");
					}
					//拼装字符串
					if(i < 20)
					{
						name_set.append(etgoods.getGoodsname());    //字符串拼接委托品种名称
						id_set.append(etgoods.getGoodsid());    //字符串拼接委托品种ID
					}
				}
				/*如果委托品种信息总个数大于20，则拼接成显示多余个数的字符串*/
				if(etgoodsList.size()>20)
				{
					name_set.append("...");    //名称集合拼接为...
					id_set.append("...");   //ID集合拼接为...
				}
				supplyerLicenseDtl.setGoodsentrust(name_set.toString());    //设置供应商证照信息为委托品种集合
				supplyerLicenseDtl.setGoodsentrustids(id_set.toString());    //设置供应商证照信息为委托品种ID集合
				supplyerLicenseDtl.setLastmodifyuid(getErpServerUser().getEmployeeId());    //设置最后修改人ID为当前登录人
				supplyerLicenseDtl.setLastmodifytime(getDao().getServerSysDate());    //设置最后修改时间为当前系统时间
				supplyerLicenseDtl.setEot_message("设置委托品种成功");    //设置切面信息
			}
			addModifyInfo(supplyerLicenseDtl);    //设置字段为最后修改人和最后修改时间为当前登录人和系统时间
			dao.update(supplyerLicenseDtl);    //更新供应商证照信息实体
			
			return supplyerLicenseDtl;
		}
		catch (Exception e)
		{
			if(e instanceof EOTException)
			{
				throw e;
			}
			e.printStackTrace();
			// The message follows the type argument; a type other than 2 or 3 gets the generic
			// text.
			if(type.equals(2L))
			{
				throw new EOTException( "设置委托人失败！");
			}
			else if(type.equals(3L))
			{
				throw new EOTException( "设置委托品种失败！");
			}
			throw new EOTException( "设置失败！");
		}
	}
	 /**
	 * 功能描述：供应商证照剂型范围或者经营范围
	 * 入口参数：manageRangeList:供应商证照剂型或者经营范围规则集
	 *          type:2代表剂型范围,3代表经营范围
	 * 出口参数：更新之后返回前端 实体SupplyerLicenseDtl
	 * 异常描述：  
	 */ 
	public SupplyerLicenseDtl setManageOrMedicinetypeRange(EOTEntity entity,List<CompanyManageRange> manageRangeList,Long type)throws Exception
	{
		try
		{
			// Locks the licence and loads its supplier; isToApp on that supplier chooses between
			// the direct path and the review path below.
			SupplyerLicenseDtl supplyerLicenseDtl= (SupplyerLicenseDtl)dao.findByPKWithLock(SupplyerLicenseDtl.class, "licenseid", ((SupplyerLicenseDtl)entity).getLicenseid());
			Long companyid = supplyerLicenseDtl.getCompanyid();
			Supplyer supplyer =(Supplyer) dao.findByPK(Supplyer.class, "supplyid", companyid);  //获取供应商信息
			Boolean isNeedApp = isToApp(supplyer);
			StringBuilder id_set = new StringBuilder();
			StringBuilder name_set = new StringBuilder();
			
			// Joins ids and names in list order with commas and no trailing separator; an empty
			// list leaves both strings empty.
			for(int i = 0 ;i<manageRangeList.size();i++)
			{
				CompanyManageRange manageRange = manageRangeList.get(i);   //获取经营范围实体
				if(i > 0)
				{
					id_set.append(",");//id_set拼接逗号
					name_set.append(",");//name_set拼接逗号
				}
				id_set.append(manageRange.getScopedefid());//id_set追加经营范围ID
				name_set.append(manageRange.getScopename());//name_set追加经营范围名称
			}
			String rangeids = id_set.toString();
			String rangenames = name_set.toString();
			// 如果不需要送审  直接处理
			String[] rangeidArr = null;
			String[] rangenameArr = null;
			// Direct path: the licence's existing CompanyScope rows of this type are bulk-deleted,
			// then one row per range is inserted. With an empty list nothing is deleted or
			// inserted, yet the licence's summary fields are still set to empty strings further
			// down.
			if(!isNeedApp && !ObjectHelper.isNULL(manageRangeList)){
				this.deleteManageOrMedicinetypeRange(supplyer, type,supplyerLicenseDtl);
				if(!ObjectHelper.isNULL(id_set) && !ObjectHelper.isNULL(name_set)){//如果id_set和name_set不为空
					// Splitting gives parallel arrays so the loop below can rebuild the strings
					// with line breaks. rangeidArr stays null on the review path and when the list
					// is empty.
					rangeidArr = rangeids.split(",");
					rangenameArr = rangenames.split(",");
					insertManageOrMedicinetypeRange(companyid,type,((SupplyerLicenseDtl)entity).getLicenseid(),manageRangeList);
				}
			}
			//将id和名称组合
			if(rangeidArr!=null){
				StringBuffer rangeIDsBuffer=new StringBuffer();
				StringBuffer rangeNamesBuffer=new StringBuffer();
				// Rejoins ids and names, adding a newline after a name comma once the name buffer
				// exceeds 40 characters. With 15-character names the buffer holds 16 characters
				// after the first comma, 32 after the second and 48 after the third. A break
				// therefore follows the third comma and every later one, because the length only
				// grows. Ids never get breaks.
				for(int i=0;i<rangeidArr.length;i++){
					rangeIDsBuffer.append(rangeidArr[i]);
					rangeNamesBuffer.append(rangenameArr[i]);
					
					if(i!=rangeidArr.length-1){//如果不是最后一个元素
						rangeIDsBuffer.append(",");
						rangeNamesBuffer.append(",");
						//判断名字buffer有多长，如果长度大于40,加\n
						if(rangeNamesBuffer.length() > 40)
							rangeNamesBuffer.append("\n");
					}
				}
				rangeids = rangeIDsBuffer.toString();
				rangenames = rangeNamesBuffer.toString();
			}
			// Review path: nothing on the licence or its scope rows changes here. The new values
			// go into a proposal record that is applied only when approve passes it.
			if(isNeedApp){
				CompanyLicenseMotify companyLicenseMotify = new CompanyLicenseMotify();
				//拼装新经营范围
				if(type.equals(2L)){
					// The proposal carries the new value for the scope kind being edited and
					// copies the licence's current value for the other kind. Applying it later
					// rewrites both kinds without losing the one left untouched.
					companyLicenseMotify.setGoodsclasscope(rangenames);
					companyLicenseMotify.setGoodsclasscopeids(rangeids);	
					companyLicenseMotify.setGoodsbusiscope(supplyerLicenseDtl.getGoodsbusiscope());
					companyLicenseMotify.setGoodsbusiscopeids(supplyerLicenseDtl.getGoodsbusiscopeids());
				}else{
					companyLicenseMotify.setGoodsbusiscope(rangenames);
					companyLicenseMotify.setGoodsbusiscopeids(rangeids);
					companyLicenseMotify.setGoodsclasscope(supplyerLicenseDtl.getGoodsclasscope());
					companyLicenseMotify.setGoodsclasscopeids(supplyerLicenseDtl.getGoodsclasscopeids());
				}
				
				companyLicenseMotify.setCompanyid(companyid);
				companyLicenseMotify.setLicensecode(supplyerLicenseDtl.getLicensecode());
				companyLicenseMotify.setCredate(supplyerLicenseDtl.getCredate());
				companyLicenseMotify.setLicenseid(supplyerLicenseDtl.getLicenseid());
				companyLicenseMotify.setLicensetypeid(supplyerLicenseDtl.getLicensetypeid());
				companyLicenseMotify.setLicenseType(supplyerLicenseDtl.getLicenseType());
				companyLicenseMotify.setValidondate(supplyerLicenseDtl.getValidondate());
				companyLicenseMotify.setValidenddate(supplyerLicenseDtl.getValidenddate());
				companyLicenseMotify.setUsestatus(supplyerLicenseDtl.getUsestatus());
				companyLicenseMotify.setStopreason(supplyerLicenseDtl.getStopreason());
				companyLicenseMotify.setSigndepartment(supplyerLicenseDtl.getSigndepartment());
				companyLicenseMotify.setSigndate(supplyerLicenseDtl.getSigndate());
				companyLicenseMotify.setMemo(supplyerLicenseDtl.getMemo());
				companyLicenseMotify.setMaincontent(supplyerLicenseDtl.getMaincontent());
				companyLicenseMotify.setInputmanid(supplyerLicenseDtl.getInputmanid());
				companyLicenseMotify.setEntryid(supplyerLicenseDtl.getEntryid());
				
				// Saved before the approval record so that its pkid can be read into setMotifyid
				// below; the same ordering holds for the history record.
				this.getDao().save(companyLicenseMotify);
				
				// The history record keeps only the old value of the kind being edited; the other
				// kind is left unset.
				CompanyLicenseMotifyHis companyLicenseMotifyHis = new CompanyLicenseMotifyHis();
				//拼装旧经营范围
				
				if(type.equals(2L)){
					companyLicenseMotifyHis.setGoodsclasscope(supplyerLicenseDtl.getGoodsclasscope());
					companyLicenseMotifyHis.setGoodsclasscopeids(supplyerLicenseDtl.getGoodsclasscopeids());	
				}else{
					companyLicenseMotifyHis.setGoodsbusiscope(supplyerLicenseDtl.getGoodsbusiscope());
					companyLicenseMotifyHis.setGoodsbusiscopeids(supplyerLicenseDtl.getGoodsbusiscopeids());
				}
				
				companyLicenseMotifyHis.setCompanyid(companyid);
				companyLicenseMotifyHis.setLicensecode(supplyerLicenseDtl.getLicensecode());
				companyLicenseMotifyHis.setCredate(supplyerLicenseDtl.getCredate());
				companyLicenseMotifyHis.setLicenseid(supplyerLicenseDtl.getLicenseid());
				companyLicenseMotifyHis.setLicensetypeid(supplyerLicenseDtl.getLicensetypeid());
				companyLicenseMotifyHis.setLicenseType(supplyerLicenseDtl.getLicenseType());
				companyLicenseMotifyHis.setValidondate(supplyerLicenseDtl.getValidondate());
				companyLicenseMotifyHis.setValidenddate(supplyerLicenseDtl.getValidenddate());
				companyLicenseMotifyHis.setUsestatus(supplyerLicenseDtl.getUsestatus());
				companyLicenseMotifyHis.setStopreason(supplyerLicenseDtl.getStopreason());
				companyLicenseMotifyHis.setSigndepartment(supplyerLicenseDtl.getSigndepartment());
				companyLicenseMotifyHis.setSigndate(supplyerLicenseDtl.getSigndate());
				companyLicenseMotifyHis.setMemo(supplyerLicenseDtl.getMemo());
				companyLicenseMotifyHis.setMaincontent(supplyerLicenseDtl.getMaincontent());
				companyLicenseMotifyHis.setInputmanid(supplyerLicenseDtl.getInputmanid());
				companyLicenseMotifyHis.setEntryid(supplyerLicenseDtl.getEntryid());
				
				this.getDao().save(companyLicenseMotifyHis);
				
				// Starts as a new, pending approval that links the licence, the proposal and the
				// history record.
				CompanyLicenseApprove companyLicenseApprove = new CompanyLicenseApprove();
				
				companyLicenseApprove.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				companyLicenseApprove.setInputmanid(getErpServerUser().getEmployeeId());
				companyLicenseApprove.setCredate(this.dao.getServerSysDate());
				companyLicenseApprove.setLicenseid(supplyerLicenseDtl.getLicenseid());
				companyLicenseApprove.setMotifyid(companyLicenseMotify.getPkid());
				companyLicenseApprove.setMotifyhisid(companyLicenseMotifyHis.getPkid());
				companyLicenseApprove.setCompanyid(companyid);
				companyLicenseApprove.setApprovestatus(IGspConsts.APPROVE_STATUS_PENDING);
				
				this.dao.save(companyLicenseApprove);
				// The VALUE of the first row returned here is taken as the workflow name. With no
				// row the call throws, after the three records above were already saved.
				List wflist = getFinalRoleOpParams(this.getUser().getEmployeeId()+"", this.getUser()
						.getSubsystemid()+"", "companyLicenseApprove","wf_name");
				boolean needAppMessage = false;
				if(wflist == null || wflist.size() <=0 ){
					throw new EOTException("自动送审失败,该人员没有审批流授权");
				} else {
					Map map = (Map) wflist.get(0);
					String wf_name = (String) map.get("VALUE");
					Map propertyMap = new HashMap();
					propertyMap.put("wf_view", "companyLicenseApproveView");
					propertyMap.put("wf_endevent", "approve");

					EntityProperty property = new EntityProperty(CompanyLicenseApprove.class,
							"approveid", wf_name);
					// needAppMessage records whether startWorkflow returned true. Either way, the
					// status is set to executing and the approval is updated.
					boolean startWorkflow = this.startWorkflow(companyLicenseApprove, property,
							propertyMap);
					if (startWorkflow) {
						needAppMessage = true;
					}
					companyLicenseApprove.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
					companyLicenseApprove.setProcessInstanceId(companyLicenseApprove.getProcessInstanceId());
					this.dao.update(companyLicenseApprove);
				}

				// Proposal and history are marked pending and tied to the approval id; approve
				// later uses the approval's motifyid and motifyhisid to find and flag them.
				companyLicenseMotify.setApproveflag(IGspConsts.APPROVE_STATUS_PENDING);
				companyLicenseMotify.setApproveid(companyLicenseApprove.getApproveid());
				this.dao.update(companyLicenseMotify);
				
				companyLicenseMotifyHis.setApproveflag(IGspConsts.APPROVE_STATUS_PENDING);
				companyLicenseMotifyHis.setApproveid(companyLicenseApprove.getApproveid());
				this.dao.update(companyLicenseMotifyHis);
				// A true startWorkflow result picks the changed messages and false picks the
				// sent-for-approval messages; a type other than 2 or 3 sets no message.
				if(needAppMessage){
					if(type.equals(2L)){
						supplyerLicenseDtl.setEot_message("修改证照剂型范围成功");
					}else if(type.equals(3L)){
						supplyerLicenseDtl.setEot_message("修改证照经营范围成功");
					}
				}else{
					if(type.equals(2L)){
						supplyerLicenseDtl.setEot_message("修改证照剂型范围已经送审！！！审批后生效"); 
					}else if(type.equals(3L)){
						supplyerLicenseDtl.setEot_message("修改证照经营范围已经送审！！！审批后生效");
					}
				}
		
			}else{
				// Direct path writes the joined strings straight onto the licence. A type other
				// than 2 or 3 writes neither scope but still updates the modify info.
				if(type.equals(2L)){ 
					supplyerLicenseDtl.setGoodsclasscopeids(rangeids);
					supplyerLicenseDtl.setGoodsclasscope(rangenames);
					supplyerLicenseDtl.setEot_message("设置范围成功");
				}
				else if(type.equals(3L)){
					supplyerLicenseDtl.setGoodsbusiscopeids(rangeids);
					supplyerLicenseDtl.setGoodsbusiscope(rangenames);
					supplyerLicenseDtl.setEot_message("设置经营范围成功");
				}
				this.addModifyInfo(supplyerLicenseDtl);
				dao.update(supplyerLicenseDtl);
			}
			return supplyerLicenseDtl;
		}
		catch (Exception e)
		{
			if(e instanceof EOTException)
			{
				throw e;
			}
			e.printStackTrace();
			if(type.equals(2L))
			{
				throw new EOTException("设置剂型范围失败！");
			}
			else if(type.equals(3L))
			{
				throw new EOTException( "设置经营范围失败！");
			}
			
			throw new EOTException( "设置剂型或经营范围失败！");
		}
	}
	
	/**
	 * 功能描述：供应商证照剂型范围或者经营范围
	 * 入口参数：supplyid：供应商分配表主键ID
	 * 		companyfunction: 1代法人单位基本配置 2代表剂型范围 3代表供应商经营范围
	 * 		licenseid : 证照 主键
	 *      manageRangeList:供应商证照剂型或者经营范围规则集
	 *      
	 * 出口参数：
	 * 异常描述：  
	 */ 
	private void  insertManageOrMedicinetypeRange(Long supplyid, Long companyfunction, Long licenseid,
			List<CompanyManageRange> manageRangeList) throws Exception
	{
		// Writes one saved CompanyScope per range, keyed by supplier id, scope kind and licence.
		// Duplicates in the list become duplicate rows, since nothing here checks for them.
		try
		{
			CompanyScope companyScope = null;
			
			for(CompanyManageRange companyManageRange:manageRangeList)
			{
				companyScope = new CompanyScope();
				companyScope.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				companyScope.setCompanyid(supplyid);
				companyScope.setScopedefid(companyManageRange.getScopedefid());
				companyScope.setScopename(companyManageRange.getScopename());
				companyScope.setCompanyfunction(companyfunction);
				companyScope.setLicenseid(licenseid);
				dao.save(companyScope);
			}
		}
		catch (Exception e)
		{
			if(e instanceof EOTException)
			{
				throw e;
			}
			e.printStackTrace();
			if(companyfunction.equals(2L))
			{
				throw new EOTException("添加剂型范围失败！");
			}
			else if(companyfunction.equals(3L))
			{
				throw new EOTException( "添加经营范围失败！");
			}
			throw new EOTException( "添加剂型或经营范围失败！");
		}
	}
	
	/**
	 * 功能描述：删除供应商证照原有剂型范围或者经营范围
	 * 入口参数：supplyer：供应商实体
	 * 		companyfunction: 2代表剂型范围 3代表经营范围
	 *      supplyerLicenseDtl:供应商证照实体
	 *      
	 * 出口参数：
	 * 异常描述：  
	 */ 
	private void deleteManageOrMedicinetypeRange(Supplyer supplyer,Long companyfunction,SupplyerLicenseDtl supplyerLicenseDtl)throws Exception
	{
		try
		{
			// Bulk HQL delete of every CompanyScope row for this supplier, scope kind and licence.
			// Unlike the Company overload, it does not load the rows first.
			String hql =  "delete from "+CompanyScope.class.getName()+" as o "+
							"   where o.companyid =:companyid "+
							"     and companyfunction =:companyfunction "+
							"     and licenseid=:licenseid" ;
			Map params = new HashMap();
			params.put("companyid", supplyer.getSupplyid());
			params.put("companyfunction", companyfunction);
			params.put("licenseid",supplyerLicenseDtl.getLicenseid());
			dao.executeHqlUpdate(hql, params);
		}
		catch (Exception e)
		{
			if(e instanceof EOTException)
			{
				throw e;
			}
			e.printStackTrace();
			if(companyfunction.equals(2L))
			{
				throw new EOTException("删除原有剂型范围失败！");
			}
			else if(companyfunction.equals(3L))
			{
				throw new EOTException( "删除原有经营范围失败！");
			}
			throw new EOTException( "删除原有剂型或经营范围失败！");
		}
	}
	
	/**
	 * 功能描述：设置最后修改信息
	 * 入口参数：supplyerLicenseDtl：供应商证照实体
	 *      
	 * 出口参数：
	 * 异常描述：  
	 */ 
	public SupplyerLicenseDtl addModifyInfo(SupplyerLicenseDtl supplyerLicenseDtl)
	{
		// Stamps the licence with the current user and server time but does not save it, so
		// callers update afterwards; it returns the same object.
		supplyerLicenseDtl.setLastmodifyuid(getErpServerUser().getEmployeeId());
		supplyerLicenseDtl.setLastmodifytime(getDao().getServerSysDate());
		supplyerLicenseDtl.setModifymanname(getErpServerUser().getEmployeeName());
		return supplyerLicenseDtl;
	}
	
	/**
	 *功能描述：判断当前分配状态  是否需要送审
	 *入口参数：
	 *出口参数：
	 *异常描述：  
	 */ 
	public boolean isToApp(Supplyer supplyer)throws Exception
	{
		boolean need = false;
		try
		{
			Long usestatus = supplyer.getUsestatus();
			
			// Only a supplier whose usestatus is 1 can need review. A null usestatus throws at
			// equals and is reported as the generic failure below.
			if(!usestatus.equals(1L))
			{
				return false ;
			}
			Long supplyid = supplyer.getSupplyid();
			
			// The current login entry's supplier row decides. Review is needed only when its
			// GSPUSESTATUS column is 1; a missing row or a null column means no review.
			Long entryid = getErpServerEntry().getEntryid();
			
			String  sql = "select s.gspusestatus "+
						" from  pub_entry_supplyer s where s.supplyid=:supplyid and s.entryid=:entryid ";
			Map params = new HashMap();
			params.put("supplyid", supplyid);
			params.put("entryid", entryid);
			List entrySupplyList = dao.executeSelect(sql, params);
			if(entrySupplyList!=null&&entrySupplyList.size()>0){
				Map entryMap = (Map)entrySupplyList.get(0);
				// The column is read under an upper-case key and cast to BigDecimal, so the result
				// map is expected to hold the numeric column under that name.
				BigDecimal gspusestatus = (BigDecimal) entryMap.get("GSPUSESTATUS");
				if(gspusestatus!=null){
					Long gspstatus = gspusestatus.longValue();
					if(gspstatus.equals(1L))
					{
						need = true;
					}
				}
			}
		}
		catch (Exception e)
		{
			if(e instanceof EOTException)
			{
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("判断是否需要送审失败");
		}
		return need ;
		
	}
	
	
	/**
	 * 功能描述：供应商证照剂型范围或者经营范围添加测试
	 * 入口参数：licenseid：证照ID
	 *      type：范围类型
	 *      
	 * 出口参数：
	 * 异常描述：  
	 */ 
	public void setManageOrMedicinetypeRangeTest(Long licenseid,Long type)throws Exception
	{
		CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl) dao.findByPK(CompanyLicenseDtl.class, "licenseid", licenseid);
		
		List<CompanyManageRange> manageRangeList = new ArrayList<CompanyManageRange>();
		CompanyManageRange companyManageRange1  = new CompanyManageRange();
		companyManageRange1.setScopedefid(1L);
		companyManageRange1.setScopename("测试经营范围1");
		
		CompanyManageRange companyManageRange2  = new CompanyManageRange();
		companyManageRange2.setScopedefid(2L);
		companyManageRange2.setScopename("测试经营范围2");
		
		manageRangeList.add(companyManageRange1);
		manageRangeList.add(companyManageRange2);
		
	}
	
	/**
	 * Entry point taking a parameter map. A missing approveResult defaults to
	 * EOTConstant.APPSTATUS_PASSED and a missing memo to an empty string before the call is
	 * delegated.
	 */
	public void approve(EOTEntity companyLicenseApprove,Map params) throws Exception{
		String approveType=(String) params.get("approveType");
		Long approveResult=(Long) params.get("approveResult");
		String approveMemo=(String) params.get("approveMemo");
		if(approveResult==null){					//默认审批结果(审批通过)
			approveResult=EOTConstant.APPSTATUS_PASSED;
		}
		if(approveType==null){
			approveType="2";
		}
		if(approveMemo==null){
			approveMemo="";
		}
		approve(approveResult, approveMemo, (CompanyLicenseApprove) companyLicenseApprove);
	}
	
	public CompanyLicenseApprove approve(Long approveResult,
			String approveMemo, CompanyLicenseApprove companyLicenseApprove) throws Exception {
		// A null approval returns null without touching anything.
		if( ObjectHelper.isNULL(companyLicenseApprove))
		{
			return null;
		}
		Long approveid = companyLicenseApprove.getApproveid();    //获取证照信息审批ID
		// Reloads the stored approval with a lock; only the id of the passed object is used.
		companyLicenseApprove = (CompanyLicenseApprove)dao.findByPKWithLock(CompanyLicenseApprove.class, "approveid", approveid);    //加锁
		
		if(ObjectHelper.isNULL(companyLicenseApprove))    //判断审批信息是否存在
		{
			throw new EOTException("没有找到ID为"+approveid+"的待审批单据！");
		}
		// A null status counts as 0 and must equal APPROVE_STATUS_PENDING, so an approval that was
		// already decided is refused.
		Long approvestatus = companyLicenseApprove.getApprovestatus()==null?0:companyLicenseApprove.getApprovestatus();
	     if(!IGspConsts.APPROVE_STATUS_PENDING.equals(approvestatus)){
	    	 throw new EOTException("ID为（"+approveid+"）的单据已经审批，不能再次进行审批");
	     }
		
		// Only a result of 2 maps to APPROVE_STATUS_PASS; any other non-null value maps to
		// APPROVE_STATUS_NO_PASS.
		approveResult = approveResult.equals(2L)? IGspConsts.APPROVE_STATUS_PASS:IGspConsts.APPROVE_STATUS_NO_PASS;//赋值审批状态(2,审批通过)
		companyLicenseApprove.setApprovestatus(approveResult);
		companyLicenseApprove.setApprovememo(approveMemo);
		companyLicenseApprove.setApprovemanid(this.getErpServerUser().getEmployeeId());
		companyLicenseApprove.setApproveMan(this.getErpServerUser());
		companyLicenseApprove.setApprovedate(this.dao.getServerSysDate());
		dao.update(companyLicenseApprove);
		String modifyobj = "";
		Long licenseid = companyLicenseApprove.getLicenseid();
		Long motifyid = companyLicenseApprove.getMotifyid();
		Long motifyhisid = companyLicenseApprove.getMotifyhisid();
		
		// The proposal is applied to the licence only on a pass. In either case the proposal and
		// the history record get the same result flag.
		CompanyLicenseMotify companyLicenseMotify = (CompanyLicenseMotify) this.getDao().findByPK(CompanyLicenseMotify.class, "pkid", motifyid);
		if(IGspConsts.APPROVE_STATUS_PASS.equals(approveResult)){
			updateCompanyLicenseBaseData(companyLicenseMotify, companyLicenseApprove);
		} 
		if(!ObjectHelper.isNULL(companyLicenseMotify)){
			companyLicenseMotify.setApproveflag(approveResult);
			dao.update(companyLicenseMotify);
		}
		// When motifyhisid is set, the history record is loaded and flagged without a null check.
		if(motifyhisid!=null){
			CompanyLicenseMotifyHis companyLicenseMotifyHis = (CompanyLicenseMotifyHis) this.getDao().findByPK(CompanyLicenseMotifyHis.class, "pkid", motifyhisid);
			companyLicenseMotifyHis.setApproveflag(approveResult);
			dao.update(companyLicenseMotifyHis);
		}
		return companyLicenseApprove;
	}
	/**
	 * Copies both scope kinds from the proposal onto the locked CompanyLicenseDtl, then rebuilds
	 * its CompanyScope rows for business scope (3) and dosage-form scope (2). Does nothing when
	 * either argument is null.
	 */
	public void updateCompanyLicenseBaseData(CompanyLicenseMotify companyLicenseMotify,CompanyLicenseApprove companyLicenseApprove) throws Exception{
		if(companyLicenseMotify!= null && companyLicenseApprove!=null){
			Long licenseid = companyLicenseApprove.getLicenseid();
			CompanyLicenseDtl companyLicenseDtl = (CompanyLicenseDtl) this.getDao().findByPKWithLock(CompanyLicenseDtl.class, "licenseid", licenseid);
			
			String goodsbusiscopeids = companyLicenseMotify.getGoodsbusiscopeids();
			String goodsclasscopeids = companyLicenseMotify.getGoodsclasscopeids();
			
			companyLicenseDtl.setGoodsbusiscope(companyLicenseMotify.getGoodsbusiscope());
			companyLicenseDtl.setGoodsbusiscopeids(goodsbusiscopeids);
			
			companyLicenseDtl.setGoodsclasscope(companyLicenseMotify.getGoodsclasscope());
			companyLicenseDtl.setGoodsclasscopeids(goodsclasscopeids);
			
			companyLicenseDtl.setLastmodifytime(getServerDate());
			companyLicenseDtl.setLastmodifyuid(getErpServerUser().getEmployeeId());
			getDao().update(companyLicenseDtl);
			
			//修改 供应商剂型范围表 
			Long companyid = companyLicenseDtl.getCompanyid();
			Company company = (Company) this.getDao().findByPK(Company.class, "companyid", companyid);
			
			// Each kind is deleted first and then re-inserted from BusiScope rows whose classid is
			// in the id list. A null or empty id string leaves that kind with no rows, and ids
			// absent from BusiScope are dropped.
			this.deleteManageOrMedicinetypeRange(company, 3L, companyLicenseDtl);
			if(goodsbusiscopeids!=null&&goodsbusiscopeids.length()>0){
				// The id string passes through toIdList before it goes into the IN clause; for
				// example, 12, 7,,3 becomes in (12,7,3).
				String hql = " from BusiScope as a where a.classid in ("+toIdList(goodsbusiscopeids)+")";
				
				List<BusiScope>  goodsbusiscopeList = this.getDao().executeHqlSelect(hql);
				
				if(goodsbusiscopeList!=null&&goodsbusiscopeList.size()>0){
					this.insertManageOrMedicinetypeRange(company,3L,companyLicenseDtl,goodsbusiscopeList);
				}
				
			}
			
			this.deleteManageOrMedicinetypeRange(company, 2L, companyLicenseDtl);
			if(goodsclasscopeids!=null&&goodsclasscopeids.length()>0){
				String hql = " from BusiScope as a where a.classid in ("+toIdList(goodsclasscopeids)+")";
				
				List<BusiScope>  goodsclasscopeList = this.getDao().executeHqlSelect(hql);
				
				if(goodsclasscopeList!=null&&goodsclasscopeList.size()!=0){
					this.insertManageOrMedicinetypeRange(company,2L,companyLicenseDtl,goodsclasscopeList);
				}
			}
		}
	}
	private String toIdList(String ids)
	{
		StringBuilder sb = new StringBuilder();
		// Splits on commas, trims each part, skips blanks and re-emits each part through
		// Long.parseLong, so the result holds only numbers and commas. A non-numeric part throws
		// NumberFormatException, and an all-blank input gives an empty string.
		for(String part : ids.split(","))
		{
			String s = part.trim();
			if(s.length() == 0)
			{
				continue;
			}
			if(sb.length() > 0)
			{
				sb.append(",");
			}
			sb.append(Long.parseLong(s));
		}
		return sb.toString();
	}
	/**
	 * 功能描述：供应商证照剂型范围或者经营范围
	 * 入口参数：company：法人单位实体
	 * 		companyfunction: 1代法人单位基本配置 2代表剂型范围 3代表供应商经营范围
	 * 		companyLicenseDtl : 证照 
	 *      busiScopes:剂型或者经营范围集合
	 *      
	 * 出口参数：
	 * 异常描述：  
	 */ 
	private void  insertManageOrMedicinetypeRange(Company company, Long companyfunction,CompanyLicenseDtl companyLicenseDtl,
			List<BusiScope> busiScopes) throws Exception
	{
		try
		{
			// Reloads the company by id, and reloads the licence on every loop pass; both are
			// attached to each new CompanyScope along with their ids. Scope id and name come from
			// the BusiScope classid and classname.
			company = (Company) dao.findByPK(Company.class, "companyid", company.getCompanyid());
			CompanyScope companyScope = null;
			
			for(BusiScope busiScope:busiScopes)
			{
				companyScope = new CompanyScope();
				companyScope.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				companyScope.setCompanyid(company.getCompanyid());
				companyScope.setCompany(company);
				companyScope.setScopedefid(busiScope.getClassid());
				companyScope.setScopename(busiScope.getClassname());
				companyScope.setCompanyfunction(companyfunction);
				companyLicenseDtl = (CompanyLicenseDtl) dao.findByPK(CompanyLicenseDtl.class, "licenseid",companyLicenseDtl.getLicenseid());
				companyScope.setLicenseid(companyLicenseDtl.getLicenseid());
				companyScope.setCompanyLicenseDtl(companyLicenseDtl);
				dao.save(companyScope);
			}
		}
		catch (Exception e)
		{
			if(e instanceof EOTException)
			{
				throw e;
			}
			e.printStackTrace();
			if(companyfunction.equals(2L))
			{
				throw new EOTException("添加剂型范围失败！");
			}
			else if(companyfunction.equals(3L))
			{
				throw new EOTException( "添加经营范围失败！");
			}
			throw new EOTException( "添加剂型或经营范围失败！");
		}
	}
	
	/**
	 * 功能描述：删除证照原有剂型范围或者经营范围
	 * 入口参数：company：法人单位实体
	 * 		companyfunction: 2代表剂型范围 3代表经营范围
	 *      companyLicenseDtl:证照实体
	 *      
	 * 出口参数：
	 * 异常描述：  
	 */ 
	private void deleteManageOrMedicinetypeRange(Company company,Long companyfunction,CompanyLicenseDtl companyLicenseDtl)throws Exception
	{
		try
		{
			// Loads the matching rows and deletes them one by one, unlike the bulk delete in the
			// Supplyer overload; an empty result deletes nothing.
			String hql =  " from "+CompanyScope.class.getName()+" as o "+
							"   where o.companyid =:companyid "+
							"     and o.companyfunction =:companyfunction "+
							"     and o.licenseid=:licenseid" ;
			Map params = new HashMap();
			params.put("companyid", company.getCompanyid());
			params.put("companyfunction", companyfunction);
			params.put("licenseid",companyLicenseDtl.getLicenseid());
			
			List<CompanyScope>   companyScopes =  dao.executeHqlSelect(hql, params);
			
			if(!ObjectHelper.isNULL(companyScopes))
			{
				for(CompanyScope comanyScope:companyScopes )
				{
					dao.delete(comanyScope);
				}
			}
		}
		catch (Exception e)
		{
			if(e instanceof EOTException)
			{
				throw e;
			}
			e.printStackTrace();
			if(companyfunction.equals(2L))
			{
				throw new EOTException("删除原有剂型范围失败！");
			}
			else if(companyfunction.equals(3L))
			{
				throw new EOTException( "删除原有经营范围失败！");
			}
			throw new EOTException( "删除原有剂型或经营范围失败！");
		}
	}
	//供应商证照更新生效日志
	private Logger logger = LoggerFactory.getLogger(SupplyerLicenseDtlService.class);


	public List genLicense(Long supplyid) throws Exception{
		// A supplyid with no stored supplier makes the getGspflag call below throw
		// NullPointerException.
		Supplyer supplyer =(Supplyer) this.getDao().findByPK(Supplyer.class, "supplyid", supplyid);
		//对传过来的参数 校验空和取值
		Long gspflag = supplyer.getGspflag()==null?0:supplyer.getGspflag();
    	Long initflag = supplyer.getInitflag()==null?0:supplyer.getInitflag();
    	Long entryid = this.getErpServerEntry().getEntryid();
    	
    	if(gspflag.equals(1L)&&!initflag.equals(1L)){
    		//校验证照信息是否可以修改
    		this.licenseClassHelper.checkSupplyerLicenseClass(supplyer, this.getErpServerEntry());
    	};
		//条件配置
		List<HighQuery> list = new ArrayList<HighQuery>();
		// Filters by supplier and current entry, orders by the licence type's ordernum, and keeps
		// rows whose comefrom, with null read as 0, is SUPPLY or COMPANY.
		HighQuery h1 = HighQuery.createHighQuery("companyid", supplyid);
		HighQuery h2 = HighQuery.createHighQuery("entryid", entryid);
		
		HighQuery h3 = new HighQuery();
		h3.setProperties("licenseType.ordernum");
		h3.setType("sql_orderByClause");
		list.add(h1);
		list.add(h2);
		list.add(h3);
		List comelist = new ArrayList();
		comelist.add(PubConstant.licenseComefrom.SUPPLY);
		comelist.add(PubConstant.licenseComefrom.COMPANY);
		HighQuery h4 = HighQuery.createHighQuery("nvl(model.comefrom,0)", "in", comelist);
		list.add(h4);
		
		// These HighQuery conditions are passed to the selectSupplyerLicenseDtlByExample statement
		// of the PubMapper namespace.
		return selectByExample("com.meldavan.scm.mybatis.PubMapper",
				"selectSupplyerLicenseDtlByExample", list);
	}
}
