/*
 * Drives a prescription through review and hand-off. sendToApp moves a draft into the queue, and
 * qeryPrescriptionInfo reports a prescription's queue position and elapsed minutes by serial
 * number. execute marks a reviewed prescription as executed and pushes its master and detail rows
 * into external tables. Pharmacist lookups read the online employee id lists held by
 * DatagramSocketThread and resolve them to Pharmacist rows through the DAO. Doctor status lives in
 * resa_doctor: checkDoctorStatus sets doctors with no registered client address to 0, and
 * updateDoctorStatus applies requested changes by fixed rules.
 */
package com.meldavan.scm.retail.base.prescription.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.socket.DatagramSocketThread;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.PrescriptionAppUsestatus;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.retail.base.pharmacist.domain.Pharmacist;
import com.meldavan.scm.retail.base.pharmacist.domain.PharmacistDayInfo;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionDtl;
import com.meldavan.scm.retail.base.prescription.domain.PrescriptionInfo;

import java.math.BigDecimal;
import java.net.SocketAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSourceFactory;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("prescriptionService")
@Transactional
public class PrescriptionService extends PubService {
	
	Logger logger = Logger.getLogger(PrescriptionService.class);

	/**
	 * DAO used for all entity and SQL access except the external inserts in sendToErp, which run
	 * on their own connection.
	 */
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}


	/**
	 * Spring injects the bean qualified as prescriptionDao here. Every method reads it back
	 * through getDao, so it must be set before any call.
	 */
	@Autowired
	@Qualifier("prescriptionDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 送审处方
	 * @param entity
	 */
	@SuppressWarnings("unchecked")
	public Prescription sendToApp(Prescription entity,String type)throws Exception {
		// Reloads the stored row via findByPKWithLock so the checks below run on database state,
		// not on the caller's copy. Preconditions are checked in order: usestatus must be 0,
		// serialnumber must be non-blank (genSerialNumber supplies one), and at least one
		// PrescriptionDtl must exist. Each failure throws EOTException with nothing updated. On
		// success usestatus becomes 1, the state qeryPrescriptionInfo counts as queued.
		entity =(Prescription)getDao().findByPKWithLock(Prescription.class,"prescriptionid",entity.getPrescriptionid());
		System.out.println(entity.getPrescriptionid());
		Long usestatus = entity.getUsestatus();
		if(usestatus.longValue()!=0L){
			throw new EOTException("单据不是待送审状态");
		}
		if(entity.getSerialnumber()==null||entity.getSerialnumber().trim().length()<=0){
			throw new EOTException("单据没有流水号，不能送审，请重新录入处方！");
		}
		List dtls = getDao().findByProperty(PrescriptionDtl.class, "prescriptionid",entity.getPrescriptionid());
		if(dtls==null||dtls.size()<=0){
			throw new EOTException("请录入处方明细！");
		}
		entity.setUsestatus(1L);
		// apptype is 2 only for the exact type string 手机审方. Null or any other value, including a
		// differently spaced variant, gives 1.
		if(type!=null&&type.equals("手机审方")){
			entity.setApptype(2L);
		}else{
			entity.setApptype(1L);
		}
		getDao().update(entity);
		return entity;
	}

	/**
	 * Builds a PrescriptionInfo for a serial number; when no prescription matches, only msg is
	 * set. Every match overwrites the same info fields, so with duplicate serial numbers the
	 * result reflects the last one iterated.
	 */
	@SuppressWarnings("unchecked")
	public PrescriptionInfo qeryPrescriptionInfo(String id) {
		PrescriptionInfo info = new PrescriptionInfo();
		Map params = new HashMap();
		params.put("serialnumber", id);
		List findByParamMaps = getDao().findByParamMaps(Prescription.class, params);
		if(findByParamMaps==null||findByParamMaps.size()<=0){
			params = new HashMap();
			params.put("serialnumber", id);
			findByParamMaps = getDao().findByParamMaps(Prescription.class, params);
		}
		if(findByParamMaps!=null&&findByParamMaps.size()>0){
			Iterator iterator = findByParamMaps.iterator();
			while(iterator.hasNext()){
				Prescription object = (Prescription)iterator.next();
				//处方ID
				info.setPrescriptionID(object.getPrescriptionid());
				//流水号
				info.setSerialNumber(object.getSerialnumber());
				//开方时间
				info.setInputTime(object.getCredate());
				//状态
				info.setUsestatus(object.getUsestatus());
				//输入人id
				info.setInputmanid(object.getInputmanid());
				//重新查询处方
				object.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				List<HighQuery> list = new ArrayList<>();
				HighQuery createHighQuery = HighQuery.createHighQuery("model.prescriptionid", object.getPrescriptionid());
				list.add(createHighQuery);
				// Reloads the prescription through the mapper query by id, so info carries the
				// mapper's version. get(0) relies on the id found above still existing.
				List selectByExample = selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectPrescriptionByExample", list);
				object = (Prescription)selectByExample.get(0);
				info.setPrescription(object);
				//前方排队人数为当前处方之前状态为1的处方数量
				String hql = "from Prescription as prescription where prescription.prescriptionid<:prescriptionid and prescription.usestatus=:usestatus";
				params = new HashMap();
				params.put("prescriptionid", object.getPrescriptionid());
				params.put("usestatus", 1L);
				// A failure here is printed and leaves beforeCount unset rather than aborting the
				// lookup. The wait-time block below behaves the same way.
				try {
					List executeHqlSelect = getDao().executeHqlSelect(hql,params);
					info.setBeforeCount(new Long(executeHqlSelect.size()));
				} catch (Exception e) {
					e.printStackTrace();
				}
				//计算处方当前费时多少分钟
				String sql="select ROUND(TO_NUMBER(sysdate-credate) * 24 * 60) minute from  Gresa_Prescription t where t.prescriptionid=:prescriptionid";
				params = new HashMap();
				params.put("prescriptionid", object.getPrescriptionid());
				try {
					List<Map> excuteSelect = getDao().excuteSelect(sql,params);
					BigDecimal minute=(BigDecimal)excuteSelect.get(0).get("MINUTE");
					info.setWaitTime(minute+"分钟");
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		}else{
			info.setMsg("没有找到处方，检查当日流水号是否录入正确");
			return info;
		}
		return info;
	}
	/**
	 * Returns the existing serial number untouched whenever any non-null value is set. Otherwise
	 * it assigns the prescription id as text (id 1045 gives "1045") and saves it. Throws when no
	 * row has the given id.
	 */
	public String genSerialNumber(Prescription prescription)throws Exception {
		Long prescriptionid = prescription.getPrescriptionid();
		prescription =(Prescription)getDao().findByPKWithLock(Prescription.class,"prescriptionid",prescription.getPrescriptionid());
		if(prescription==null){
			throw new Exception("没有找到ID为"+prescriptionid+"的处方信息！");
		}
		if(prescription.getSerialnumber()!=null){
			return prescription.getSerialnumber();
		}
		String newnumber = "";
		newnumber = prescription.getPrescriptionid()+"";
		prescription.setSerialnumber(newnumber);
		getDao().update(prescription);
		return newnumber;
	}
	
	/**
	 * "中" and "西" return the first online Chinese or Western medicine pharmacist. Any other value
	 * is treated as a prescription serial: the first matching prescription's shenfangmanid selects
	 * the Pharmacist with that employeeid. The method falls back to the first online pharmacist
	 * when shenfangmanid is null or has no Pharmacist row. serialNumber must be non-null, and at
	 * least one prescription must carry it, since get(0) is taken without a size check. The result
	 * is null when the fallback finds nobody online.
	 */
	@SuppressWarnings("unchecked")
	public Pharmacist getPharmacist(String serialNumber){
		if(serialNumber.equals("中")){
			//获取在线中药师
			return getOnLineChPharmacist();
		}else if(serialNumber.equals("西")){
			//获取在线西药师
			return getOnLineWePharmacist();
		}else{
			Map params = new HashMap();
			params.put("serialnumber", serialNumber);
			getDao().getTruncServerSysDate();
			List findByParamMaps = getDao().findByParamMaps(Prescription.class, params);
			if(findByParamMaps!=null){
				findByParamMaps.size();
			}
			Prescription object = (Prescription)findByParamMaps.get(0);
			Long shenfangmanid = object.getShenfangmanid();
			object.getPrescriptionAppMan();
			//获取在线药师
			if(shenfangmanid==null){
				return getOnLinePharmacist();
			}
			List pharmacistList = getDao().findByProperty(Pharmacist.class, "employeeid", shenfangmanid);
			if(pharmacistList!=null&&pharmacistList.size()>0){
				return (Pharmacist)pharmacistList.get(0);
			}else{
				return getOnLinePharmacist();
			}
		}
	}
	/**
	 * 获取在线西药师
	 * @return
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Pharmacist getOnLineWePharmacist(){
		// Takes only the first id in the online list, and that string must parse as a Long or new
		// Long throws NumberFormatException. Returns null when the list is empty or no Pharmacist
		// row matches.
		Vector<String> pharmacists = DatagramSocketThread.getWePharmacists();
		if(pharmacists!=null&&pharmacists.size()>0){
			String employeeid = pharmacists.get(0);
			List pharmacistList = getDao().findByProperty(Pharmacist.class, "employeeid", new Long(employeeid));
			if(pharmacistList!=null&&pharmacistList.size()>0){
				return (Pharmacist)pharmacistList.get(0);
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	/**
	 * 获取在线中药师
	 * @return
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Pharmacist getOnLineChPharmacist(){
		// Same steps as getOnLineWePharmacist, but reads DatagramSocketThread's Chinese-medicine
		// list.
		Vector<String> pharmacists = DatagramSocketThread.getChPharmacists();
		if(pharmacists!=null&&pharmacists.size()>0){
			String employeeid = pharmacists.get(0);
			List pharmacistList = getDao().findByProperty(Pharmacist.class, "employeeid", new Long(employeeid));
			if(pharmacistList!=null&&pharmacistList.size()>0){
				return (Pharmacist)pharmacistList.get(0);
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	/**
	 * 获取在线药师
	 * @return
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Pharmacist getOnLinePharmacist(){
		// Public fallback used by getPharmacist. It reads the general online list rather than a
		// typed one, and otherwise follows the same steps as the two helpers above.
		Vector<String> pharmacists = DatagramSocketThread.getPharmacists();
		if(pharmacists!=null&&pharmacists.size()>0){
			String employeeid = pharmacists.get(0);
			List pharmacistList = getDao().findByProperty(Pharmacist.class, "employeeid", new Long(employeeid));
			if(pharmacistList!=null&&pharmacistList.size()>0){
				return (Pharmacist)pharmacistList.get(0);
			}else{
				return null;
			}
		}else{
			return null;
		}
	}
	
	/**
	 * 作废处方
	 * @param prescription
	 */
	@SuppressWarnings("unchecked")
	public void invalid(Prescription prescription)throws Exception {
		// Voids the prescription by setting eotstatus to -2. No usestatus precondition is checked,
		// and usestatus and executeflag are left as they are. Throws when no row has the id.
		Long prescriptionid = prescription.getPrescriptionid();
		prescription =(Prescription)getDao().findByPK(Prescription.class,"prescriptionid",prescription.getPrescriptionid());
		if(prescription==null){
			throw new Exception("没有找到ID为"+prescriptionid+"的处方信息！");
		}
		//转换为无效状态
		prescription.setEotstatus(-2L);
		getDao().update(prescription);
	}

	/**
	 * 获取在线药师列表
	 * @return
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List getPharmacistListOnLine(){
		// Adds one PharmacistDayInfo per Pharmacist row of each online employee id, so an employee
		// with several Pharmacist rows appears several times. Each Employee must exist, because
		// its name is read without a null check. An empty or absent online list yields an empty
		// list, never null.
		List list = new ArrayList();
		Vector<String> pharmacists = DatagramSocketThread.getPharmacists();
		if(pharmacists!=null){
			for(int i=0;i<pharmacists.size();i++){
				String pharmacistIdStr = pharmacists.get(i);
				Long employeeId = new Long(pharmacistIdStr);
				List pharmacistList=findPharmacist(employeeId);
				for(int j=0;j<pharmacistList.size();j++){
					Pharmacist object = (Pharmacist)pharmacistList.get(j);
					PharmacistDayInfo info = new PharmacistDayInfo();
					info.setEmployeeid(object.getEmployeeid());
					Employee findByPK = (Employee)getDao().findByPK(Employee.class, "employeeId", object.getEmployeeid());
					info.setEmployeename(findByPK.getEmployeeName());
					info.setMedicinetype(object.getMedicinetype());
					list.add(info);
				}
			}
			return list;
		}else{
			return list;
		}
	}

	private List findPharmacist(Long employeeId){
		List pharmacistList = getDao().findByProperty(Pharmacist.class, "employeeid", employeeId);
		return pharmacistList;
	}
	/**
	 * 查询本门店审批通过、审批不通过、作废且未执行的处方
	 * @return
	 * @throws Exception
	 */
	public List lockfinishPrescription()throws Exception {
		// Lists prescriptions whose usestatus is pass, no-pass or invalid and whose executeflag is
		// null or 0, which is the set execute accepts. companyid is matched against the current
		// user's placepointid. Returns null, not an empty list, when nothing matches. Each
		// returned row is marked saved with eot_result 0 and a blank message.
		List finishPrescriptions=new ArrayList();
		Map params = new HashMap();
		List usestatuslist = new ArrayList();
		usestatuslist.add(PrescriptionAppUsestatus.PASS_APPROVE);
		usestatuslist.add(PrescriptionAppUsestatus.NO_PASS_APPROVE);
		usestatuslist.add(PrescriptionAppUsestatus.INVALID);
		params.put("usestatus", usestatuslist);
		params.put("placepointid", this.getErpServerUser().getPlacepointid());
		List<HighQuery> paramlist = new ArrayList<HighQuery>();
		HighQuery createHighQuery = HighQuery.createHighQuery("model.usestatus","in", usestatuslist);
		paramlist.add(createHighQuery);
		createHighQuery = HighQuery.createHighQuery("model.companyid", this.getErpServerUser().getPlacepointid());
		paramlist.add(createHighQuery);
		createHighQuery = HighQuery.createHighQuery("nvl(model.executeflag,0)", new Long(0));
		paramlist.add(createHighQuery);
		List list = selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectPrescriptionByExample", paramlist);
		if(list!=null && list.size()>0){
			for(int i=0;i<list.size();i++){
				Prescription lockedFinishPres = (Prescription)list.get(i);
				lockedFinishPres.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				lockedFinishPres.setEot_result(0);
				lockedFinishPres.setEot_message("");
				finishPrescriptions.add(lockedFinishPres);
			}
		}else{
			return null;
		}
		return finishPrescriptions;
	}
	/**
	 * 执行
	 * @param pres
	 * @throws Exception
	 */
	public void execute(Prescription pres)throws Exception {
		// Reloads by id and accepts only the three reviewed statuses also listed by
		// lockfinishPrescription. It sets executeflag to 1 and then pushes the prescription to the
		// external tables. Any other status throws before anything is written.
		Long prescriptionid = pres.getPrescriptionid();
		pres =(Prescription)getDao().findByPK(Prescription.class,"prescriptionid",pres.getPrescriptionid());
		if(pres==null){
			throw new Exception("没有找到ID为"+prescriptionid+"的处方信息！");
		}
		if(pres.getUsestatus().equals(PrescriptionAppUsestatus.PASS_APPROVE)||pres.getUsestatus().equals(PrescriptionAppUsestatus.NO_PASS_APPROVE)||pres.getUsestatus().equals(PrescriptionAppUsestatus.INVALID)){
			pres.setExecuteflag(1L);
			getDao().update(pres);
		}else{
			throw new Exception("请选择状态为审批通过或审批不通过的单据进行执行操作！");
		}
		//上传到ERP
		sendToErp(pres);
	}
	/**
	 * ERP系统插入数据库执行
	 * @param prescriptionInfo
	 */
	private void sendToErp(Prescription prescriptionInfo){
		// Copies one prescription into pos_mast_hj and pos_mxls_hj on a connection from
		// getDataSource; source reads and trans_result updates go through the DAO. The order
		// matters: the master row is inserted first, then the detail rows, then master totals are
		// summed back from the detail table. On success trans_result becomes 1, and any exception
		// sets it to -1. If the view returns no row, the method returns without touching
		// trans_result.
		Connection connection = null;
		PreparedStatement prepareStatement=null;
		PreparedStatement goodsPs = null;
		ResultSet executeQuery = null;
		ResultSet jers = null;
		Map params = new HashMap();
		params.put("prescriptionid", prescriptionInfo.getPrescriptionid());
		try {
			connection = getDataSource().getConnection();
			//根据处方ID查询ERP表数据获取数据
			String sql="select * from gresa_prescription_toerp_v t where t.prescriptionid=:prescriptionid";
			List<Map> executeSelect = getDao().executeSelect(sql,params);
			if(executeSelect==null||executeSelect.size()<=0){
				return;
			}
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "233");
			EOTMap map = (EOTMap)executeSelect.get(0);
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", map.toString());
			String lshh = map.getString("PRESCRIPTIONID");
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "流水号"+lshh);
			String xiaoph = map.getString("SERIALNUMBER");
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "SERIALNUMBER："+xiaoph);
			String fdbs = map.getString("PLACEPOINTNO");
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "fdbs："+fdbs);
			Date credate = map.getDate("CREDATE");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String rq = sdf.format(credate);
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "rq："+rq);
			String bm = map.getString("PLACEPOINTNAME");
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "bm："+bm);
			//插入数据库
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "243####################");
			// The PRESCRIPTIONID value fills both lshh and djbh, and yishj is fixed to "否". rq is
			// CREDATE formatted as year-month-day with dashes.
			sql="insert into pos_mast_hj (lshh,xiaoph,yishj,fdbs,djbh,rq)\n" + 
							"values (?,?,?,?,?,?)";
			prepareStatement=connection.prepareStatement(sql);
			prepareStatement.setString(1, lshh);
			prepareStatement.setString(2, xiaoph);
			prepareStatement.setString(3, "否");
			prepareStatement.setString(4, fdbs);
			prepareStatement.setString(5, lshh);
			prepareStatement.setString(6, rq);
			prepareStatement.executeUpdate();
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "253####################");
			prepareStatement.close();
			prepareStatement = null;
			String hw="";
			String huowname="";
			//查询货位信息
			sql="select HW,HUOWNAME from huoweizl t where t.duifbsh like ?";
			prepareStatement = connection.prepareStatement(sql);
			prepareStatement.setString(1, fdbs);
			executeQuery = prepareStatement.executeQuery();
			if(executeQuery.next()){
				hw = executeQuery.getString("HW");
				huowname = executeQuery.getString("HUOWNAME");
			}
			executeQuery.close();
			executeQuery=null;
			prepareStatement.close();
			prepareStatement = null;
			//组织MXLS数据
			sql="select g.goodsno,nvl(t.xshyid,'Z00005') as xshyid,t.xshy,t.prescriptionid, t.prescriptiondtlid, t.goodsid, t.goodsqty, t.yfyl, t.price, t.total_line, discount from gresa_prescription_dtl t,pub_goods g\n" + 
							"where t.goodsid=g.goodsid and t.prescriptionid=:prescriptionid";
			List<Map> dtls = getDao().executeSelect(sql,params);
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "275####################");
			sql="insert into pos_mxls_hj (lshh,xiaoph,spid,shl,xshyid,lshj,koul,je,hw,fdbs,bm,dj,sshje,ysje,xshy,yishj)\n" + 
					"values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			// A fresh statement is prepared for each detail and closed after its insert. hw, fdbs
			// and bm are the same for every detail row.
			for(int i = 0; i < dtls.size(); i++){
				prepareStatement=connection.prepareStatement(sql);
				EOTMap dtl = (EOTMap)dtls.get(i);
				String spid = dtl.getString("GOODSNO");
				loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", spid+"spid");
				String shl = dtl.getString("GOODSQTY");
				loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", shl+"GOODSQTY");
				String xshyid = dtl.getString("XSHYID");
				loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", xshyid+"xshyid");
				String xshy = dtl.getString("XSHY");
				loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", xshy+"xshy");
				String shj="";
				String hshsj="";
				String lshj="";
				String koul="";
				String je="0";
				// Looks up the price by spid, taken from GOODSNO. With no spkfk row, lshj and koul
				// stay empty and je stays "0". With a row, je is lshj times shl, e.g. 12.5 and 3
				// give a product of 37.5. A null or non-numeric LSHJ or GOODSQTY makes the
				// BigDecimal constructor throw, which ends the push in the catch block after the
				// earlier inserts have already run.
				String goodssql="select SHJ,HSHSJ,LSHJ,KOUL from spkfk t where t.spid=?";
				goodsPs = connection.prepareStatement(goodssql);
				goodsPs.setString(1, spid);
				executeQuery = goodsPs.executeQuery();
				if(executeQuery.next()){
					shj = executeQuery.getString("SHJ");
					hshsj = executeQuery.getString("HSHSJ");
					lshj = executeQuery.getString("LSHJ");
					koul = executeQuery.getString("KOUL");
					je = BigDecimalUtil.multiply(new BigDecimal(lshj), new BigDecimal(shl)).toPlainString();
				}
				executeQuery.close();
				executeQuery = null;
				goodsPs.close();
				goodsPs = null;
				loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "275####################");
				loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "488#####"+prepareStatement);
				prepareStatement.setString(1, lshh);
				loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "490");
				prepareStatement.setString(2, xiaoph);
				loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "492");
				prepareStatement.setString(3, spid);
				prepareStatement.setString(4, shl);
				prepareStatement.setString(5, xshyid);
				prepareStatement.setString(6, lshj);
				prepareStatement.setString(7, koul);
				loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "498");
				prepareStatement.setString(8, je);
				prepareStatement.setString(9, hw);
				prepareStatement.setString(10, fdbs);
				prepareStatement.setString(11, bm);
				// lshj fills both the lshj and dj columns, and je fills the je, sshje and ysje
				// columns.
				prepareStatement.setString(12, lshj);
				prepareStatement.setString(13, je);
				loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "505");
				prepareStatement.setString(14, je);
				prepareStatement.setString(15, xshy);
				prepareStatement.setString(16, "否");
				prepareStatement.executeUpdate();
				prepareStatement.close();
				prepareStatement = null;
				loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "323####################");
			}
			//更新主表金额字段
			sql="select sum(je) je ,count(1) mx_count\n" + 
					"from pos_mxls_hj where lshh like ?";
			prepareStatement = connection.prepareStatement(sql);
			prepareStatement.setString(1, lshh);
			jers = prepareStatement.executeQuery();
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "333####################");
			String je_count="";
			String mx_count="";
			String ysje="";
			if(jers.next()){
				je_count = jers.getString("je");
				mx_count = jers.getString("mx_count");
				ysje = je_count;
			}
			jers.close();
			jers=null;
			prepareStatement.close();
			prepareStatement = null;
			sql="update pos_mast_hj set yishj='否',je_count=?,mx_count=?,ysje=? where lshh=?";
			prepareStatement = connection.prepareStatement(sql);
			prepareStatement.setString(1, je_count);
			prepareStatement.setString(2, mx_count);
			prepareStatement.setString(3, ysje);
			prepareStatement.setString(4, lshh);
			prepareStatement.executeUpdate();
			prepareStatement.close();
			prepareStatement = null;
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "354####################");
			// Reached only when every insert and update above has succeeded.
			sql="update gresa_prescription t set t.trans_result=1 where t.prescriptionid=:prescriptionid";
			getDao().executeUpdate(sql,params);
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "358####################");
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			loggerToFile("审方通过", prescriptionInfo.getPrescriptionid()+"", "插入失败"+e.getMessage());
			// The failure marker is written inside its own try, so an error here is printed
			// instead of propagating.
			String sql="update gresa_prescription t set t.trans_result=-1 where t.prescriptionid=:prescriptionid";
			try {
				getDao().executeUpdate(sql,params);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}finally{
			// Resources closed on the normal path were set to null, so this block only closes
			// those left open by an exception.
			if(jers!=null){
				try {
					jers.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(executeQuery!=null){
				try {
					executeQuery.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(goodsPs!=null){
				try {
					goodsPs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(prepareStatement!=null){
				try {
					prepareStatement.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if(connection!=null){
				try {
					connection.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
		
	}


	/**
	 * ERP数据源
	 */
	public static DataSource erpDataSource=null;
	/**
	 * 获取数据源
	 * @return
	 */
	public DataSource getDataSource(){
		// Builds the pool once from the four gjterpjdbc properties returned by getProperties and
		// keeps it in the static erpDataSource, shared by all instances. Later calls return the
		// same pool and ignore any property changes. Any failure is logged and rethrown as
		// EOTException.
		try{
			if(erpDataSource==null){
				Properties properties = getProperties();
				Properties prop=new Properties();
				prop.setProperty("driverClassName", properties.getProperty("gjterpjdbc.driverClassName"));
				prop.setProperty("url", properties.getProperty("gjterpjdbc.url"));
				prop.setProperty("username", properties.getProperty("gjterpjdbc.username"));
				prop.setProperty("password", properties.getProperty("gjterpjdbc.password"));
				erpDataSource=BasicDataSourceFactory.createDataSource(prop);
			}
			return erpDataSource;
		}catch(Exception e){
			e.printStackTrace();
			logger.error("获取ERP连接资源配置失败",e);
			throw new EOTException("获取ERP连接资源配置失败");
		}
	}
	
	
	/**
	 * For every doctor at usestatus 1 or 2, looks up the employee id, as decimal text, in
	 * DatagramSocketThread's client address map. When no address is registered, the doctor is set
	 * to 0. Doctors already at 0 are not read, and nothing here moves a doctor out of 0.
	 */
	public void checkDoctorStatus()throws Exception {
		String sql="select * from resa_doctor t where t.usestatus in (2,1)";
		List<Map> executeSelect = getDao().executeSelect(sql);
		for(int i=0;i<executeSelect.size();i++){
			EOTMap map = (EOTMap)executeSelect.get(i);
			Long employeeid = map.getLong("employeeid");
			Map<String, SocketAddress> clientSocketAddressMap = DatagramSocketThread.getClientSocketAddressMap();
			DatagramSocketThread.getClientHeartbeatDateMap();
			SocketAddress socketAddress = clientSocketAddressMap.get(employeeid+"");
			if(socketAddress==null){
				System.out.println("更新医师状态为离线状态############################################"+employeeid);
				sql="update resa_doctor t set t.usestatus=0 where t.employeeid=:employeeid";
				Map params= new HashMap();
				params.put("employeeid", employeeid);
				getDao().executeUpdate(sql,params);
			}
		}
	}
	
	/**
	 * Locks the doctor row with for update and throws EOTException when there is none. It then
	 * always recomputes times as the count of gresa_prescription rows with this doctorid, even
	 * when the status is left alone.
	 */
	public void updateDoctorStatus(Long employeeid, Long usestatus)throws Exception {
		String sql="select * from resa_doctor t where t.employeeid="+employeeid+" for update";
		List<Map> executeSelect = getDao().executeSelect(sql);
		
		if(executeSelect==null||executeSelect.size()<=0){
			throw new EOTException("没有找到对应的医生");
		}
		//更新次数
		sql ="select count(*) count from gresa_prescription t where t.doctorid="+employeeid;
		List<Map> executeSelect2 = getDao().executeSelect(sql);
		EOTMap prescount = (EOTMap)executeSelect2.get(0);
		Long times= prescount.getLong("count");
		sql="update resa_doctor t set t.times="+times+" where t.employeeid="+employeeid;
		getDao().executeUpdate(sql);
		
		
		// Status rules, using the value read under the lock: requesting 1 does nothing if the
		// doctor is already 1. Requesting 2 applies only when the current status is 1, so current
		// 0 with a request of 2 stays 0. Any other value, 0 included, is always written. Both
		// usestatus and the stored USESTATUS must be non-null, since equals is called on them.
		EOTMap map = (EOTMap)executeSelect.get(0);
		Long status = map.getLong("USESTATUS");
		if(usestatus.equals(1L)){
			if(status.equals(usestatus)){
				return;
			}
		}else if(usestatus.equals(2L)){
			if(!status.equals(1L)){
				return;
			}
		}else{ 
			if(usestatus.equals(0L)){
				
			}
			
		}	
		 
		sql="update resa_doctor t set t.usestatus="+usestatus+" where t.employeeid="+employeeid;
		getDao().executeUpdate(sql);
	}

}
