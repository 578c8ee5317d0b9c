/*
 * Builds monthly Excel attachments and emails them for send-email records, moving each record from
 * status 0 (临时, editable) to 2 once attachments are generated and to 1 (正式) once the mail is sent.
 * genannex runs first: it locks and reloads the record, then for type 2 calls excelOut to write a
 * sales-flow workbook, and for type 3 calls excelOutfee to write a fee summary and detail workbook
 * for the previous month. Both writers register the file's directory and name in
 * eot_efiles_op_file and save it under the user home directory. confirm later reads those
 * registrations, attaches the files that exist on disk and sends the mail. checkCanSave blocks
 * edits once a record has left status 0 or is in workflow.
 */
package com.meldavan.scm.pub.base.sendemail.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.sendemail.domain.SendEmail;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;

import java.io.File;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.NumberFormats;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in one transaction, so the row lock from select ... for update and the
 * database writes commit together; files written to disk are outside it.
 */
@Service("sendEmailService")
@Transactional
public class SendEmailService extends PubService{
	Logger logger = Logger.getLogger(SendEmailService.class);
	
	/**
	 * DAO bound to the sendEmailDao bean through the setter below; getDao returns it for the base
	 * class and for the queries in this class.
	 */
	private  EOTDao dao ;
	/**
	 * 获取DAO
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired 
	@Qualifier("sendEmailDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * 校验数据是否可保存
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		//临时单据才可以保存更改
		if (dbEntity instanceof SendEmail  ) {
			// Only SendEmail records are checked; other entity types pass through. The stored
			// record's state decides, not the incoming copy.
			SendEmail sendEmail = (SendEmail ) dbEntity;	
			// Status 0 is the only editable state: genannex moves it to 2 and confirm to 1, and
			// both later states are rejected here.
			Long usestatus = sendEmail.getUsestatus(); //当前对象的状态
			sendEmail.getInputmanid(); //当前对象的录入人
			// Compared with equals on a Long, so a null usestatus throws a NullPointerException
			// instead of the save message.
			if(!usestatus.equals(0l)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,"+"请刷新界面");
			}
		    //判断工作流的节点 不是3或者空的时候代表已经送审的单据不能修改
			Long wf_status = sendEmail.getWf_status();
			if(!ObjectHelper.isNULL(wf_status)){
				if(!wf_status.equals(3l)){
					throw new EOTException("已经送审，不能对其修改");
				}
			}
		}
	}
	
	
	
	/**
	 * Writes a two-sheet fee workbook for the previous month, fee summary by customer and line
	 * detail, for every salesperson row in list, and returns the file. Each list entry must be a
	 * map carrying invnoempid and entryid. pkid is the send-email id that names the storage folder
	 * and the registration row. filePath is only checked for being non-empty.
	 */
	@SuppressWarnings("unchecked")
	public File excelOutfee(List list,String filePath,Long pkid) throws Exception {
		// Callers pass a placeholder path just to pass this check; the output location comes from
		// pkid, not from filePath.
		if (ObjectHelper.isNULL(filePath) || "".equals(filePath)) {
			throw new EOTException("找不到下载路径，请检查！");
		}
		// An empty list is rejected before any sequence value is taken or any file is touched.
		if (ObjectHelper.isNULL(list) ||list.size() ==0 ) {
			throw new EOTException("当前界面没有需要导出的数据！");
		}
		
		// A new sequence value is drawn on every call, even when the registration row below
		// already exists and no insert happens.
		Long fileid = getSeqValue("eot_efiles_file_seq");
		// The server date is moved back one month to label the report period. Calendar handles the
		// year change, so a January date formats as December of the year before.
		Date accountdate = getServerDate();
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(accountdate);
		calendar.add(Calendar.MONTH, -1);
		accountdate = calendar.getTime();
		DateFormat format2 = new SimpleDateFormat("yyyyMM");
		String s = format2.format(accountdate);
		// File name is the yyyyMM of last month, the text 费用数据, an underscore, then the new
		// fileid. Because fileid changes each call, repeated exports create new files rather than
		// overwrite one.
		String s1 = format2.format(accountdate)+"费用数据"+"_"+fileid;
		String path = s1+".xls";//文件名
		Date credate = this.dao.getServerSysDate();
		// Relative folder key stored with the file row; it is appended to user.home below, and
		// confirm rebuilds the same full path from the stored value.
		String serverpath = "电子档案管理\\sendEmail\\"+pkid;
		Map params1 = new HashMap();
		params1.put("fileid",fileid);
		params1.put("pkid",pkid);
		params1.put("filename",path);
		params1.put("inputmanid",0l);
		params1.put("credate",credate);
		params1.put("openname","sendEmail");
		params1.put("serverpath",serverpath);
		// At most one registration per pkid is inserted here: if a sendEmail row already exists
		// for this pkid, nothing is written.
		String sqlp= "select * from eot_efiles_op_file t where t.pkid = :pkid and t.openname='sendEmail'";
		Map paramsp = new HashMap();
		paramsp.put("pkid",pkid);
		List<Map> dtlListp = getDao().executeSelect(sqlp, paramsp);
		if(ObjectHelper.isNULL(dtlListp)|| dtlListp.size() ==0){
			String sql1 = "INSERT INTO eot_efiles_op_file(fileid,pkid,filename,inputmanid,credate,openname,serverpath)"+
			  "VALUES(:fileid,:pkid,:filename,:inputmanid,:credate,:openname,:serverpath)";
			this.getDao().executeUpdate(sql1,params1);
		}
		/******************************************************************/
		String serverPath = System.getProperty("user.home");
		String dir = serverPath + File.separator+serverpath
				+File.separator;// 转化为需要存放的文件的目录
		/*** 验证文件夹是否存在,如果不存在则创建 **/
		File dirFile = new File(dir);
		// mkdirs creates any missing parent folders; its boolean result is not checked.
		if (!dirFile.exists()) { // 判断目录是否存在
			dirFile.mkdirs();
		}
		/****获取完整路径*****/
		File file = new File(dirFile, path);
		// Any earlier file with the same name is removed so the workbook starts empty.
		if(file.exists()){//如果有旧文件，先删除，再保存新文件
			file.delete();
		}
		file.createNewFile();// 创建文件
		/***生成excel第一个sheet***/
		jxl.write.WritableWorkbook book = null;
		// jxl writes nothing to disk until book.write() at the end; the cells below only build the
		// workbook in memory.
		book = Workbook.createWorkbook(file);
		StringBuffer sb = new StringBuffer();
		sb.append(s);
		String sheetName = sb.toString();
		jxl.write.WritableSheet sheet = book.createSheet(sheetName+"费用汇总", 0);//第一个sheet名和index
		// Default column width 11 applies to every column not sized on its own.
		sheet.getSettings().setDefaultColumnWidth(11);//设置列宽
		/*******字体样式******/
		// 定义格式 字体 下划线 斜体 粗体 颜色
		WritableFont font1 = new WritableFont(WritableFont.ARIAL, 11,
				WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE,
				Colour.BLACK);
		// One shared text-format cell style is used for every header, data and total cell in both
		// sheets, so all values, amounts included, are written as text.
		WritableCellFormat fromat = new WritableCellFormat(
				NumberFormats.TEXT);
		fromat.setFont(font1);
		fromat.setAlignment(Alignment.CENTRE); // 设置对齐方式	 
	    fromat.setBorder(Border.ALL,BorderLineStyle.DASHED); 
	    fromat.setWrap(true);
		fromat.setVerticalAlignment(VerticalAlignment.CENTRE); // 设置垂直对齐
		/*****生成sheet2*******/
		jxl.write.WritableSheet sheet1 = book.createSheet(sheetName+"费用明细", 1);
		//第二个sheet名和index
		sheet1.getSettings().setDefaultColumnWidth(11);
		/****标题****/
		Label label1 = new Label(0, 0, "序号", fromat);//第一个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label label2 = new Label(1, 0, "大区", fromat);//第一个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label label3 = new Label(2, 0, "业务员", fromat);//第一个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label label4 = new Label(3, 0, "客户名称", fromat);//第一个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label label5 = new Label(4, 0, "销售金额", fromat);//第一个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label label6 = new Label(5, 0, "TC总金额", fromat);//第一个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label label7 = new Label(6, 0, "FH总金额", fromat);//第一个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label label8 = new Label(7, 0, "奖励总金额", fromat);//第一个sheet列和行（java范围都是从0开始），数据，sheet样式
		
		/****标题****/
		Label dlabel1 = new Label(0, 0, "序号", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel2 = new Label(1, 0, "大区", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel3 = new Label(2, 0, "业务员", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel4 = new Label(3, 0, "客户名称", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel5 = new Label(4, 0, "销售日期", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel6 = new Label(5, 0, "货品名称", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel7 = new Label(6, 0, "规格", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel8 = new Label(7, 0, "生产厂家", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel9 = new Label(8, 0, "单位", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel10 = new Label(9, 0, "数量", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel11 = new Label(10, 0, "单价", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel12 = new Label(11, 0, "金额", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel14 = new Label(12, 0, "TC金额", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel15 = new Label(13, 0, "FH单价", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		Label dlabel16 = new Label(14, 0, "FH金额", fromat);//第二个sheet列和行（java范围都是从0开始），数据，sheet样式
		sheet.addCell(label1);//第一个sheet添加标题
		sheet.addCell(label2);
		sheet.addCell(label3);
		sheet.addCell(label4);
		sheet.addCell(label5);
		sheet.addCell(label6);
		sheet.addCell(label7);
		sheet.addCell(label8);
		
		sheet1.addCell(dlabel1);//第二个sheet添加标题
		sheet1.addCell(dlabel2);
		sheet1.addCell(dlabel3);
		sheet1.addCell(dlabel4);
		sheet1.addCell(dlabel5);
		sheet1.addCell(dlabel6);
		sheet1.addCell(dlabel7);
		sheet1.addCell(dlabel8);
		sheet1.addCell(dlabel9);
		sheet1.addCell(dlabel10);
		sheet1.addCell(dlabel11);
		sheet1.addCell(dlabel12);
		sheet1.addCell(dlabel14);
		sheet1.addCell(dlabel15);
		sheet1.addCell(dlabel16);
		/******* 往excel中添加数据 *************/
		Label label_1 = null;
		Label label_2 = null;
		Label label_3 = null;
		Label label_4 = null;
		Label label_5 = null;
		Label label_6 = null;
		Label label_7 = null;
		Label label_8 = null;
		Label label_9 = null;
		Label label_10 = null;
		Label label_11 = null;
		Label label_12 = null;
		Label label_13 = null;
		Label label_14 = null;
		Label label_15 = null;
		Label label_16 = null;
		Label label_17 = null;
		Label label_18 = null;
		Label label_19 = null;
		Label label_20 = null;
		Label label_21 = null;
		Label label_22 = null;
		Label dlabel_1 = null;
		Label dlabel_2 = null;
		Label dlabel_3 = null;
		Label dlabel_4 = null;
		Label dlabel_5 = null;
		Label dlabel_6 = null;
		Label dlabel_7 = null;
		Label dlabel_8 = null;
		Label dlabel_9 = null;
		Label dlabel_10 = null;
		Label dlabel_11 = null;
		Label dlabel_12 = null;
		Label dlabel_14 = null;
		Label dlabel_15 = null;
		Label dlabel_16 = null;
		// count and count1 are the last written row on each sheet. They live outside the entry
		// loop, so rows for successive salespersons continue down the same sheet.
		int count = 0;
		int count1 = 0;
		// Summary totals (fh, tc, jl, sales) and detail totals start at zero once for the whole
		// call, so every totals row is a running sum over all entries processed so far.
		BigDecimal fhhj=BigDecimal.ZERO;
		BigDecimal tchj=BigDecimal.ZERO;
		BigDecimal jlhj=BigDecimal.ZERO;
		BigDecimal sathj=BigDecimal.ZERO;
		BigDecimal dtlfhhj=BigDecimal.ZERO;
		BigDecimal dtltchj=BigDecimal.ZERO;;
		BigDecimal dtlsathj=BigDecimal.ZERO;
		for (int j = 0; j < list.size(); j++) {
			
			// Each list element is read as an EOTMap; genannex passes rows from BMS_INVNO_EMP
			// whose invnoempid serves as the area manager key here.
			EOTMap samap =(EOTMap)list.get(j);
			Long areamanager = samap.getLong("invnoempid");//业务员
			Long entryid = samap.getLong("entryid");
			// Per-customer fee totals for the area manager and entry in the month before the
			// database's sysdate. The (+) outer join keeps fee rows whose SALERID has no matching
			// salesperson, leaving name and area empty.
			String sql = "select t.fhtotal,t.tctotal,t.satotal,t.jltotal,t1.customname,invemp.invnoempname,invemp.ddlname from BMS_feeaccount_doc_V t,pub_customer t1,bms_invno_emp_V invemp "
					   + "WHERE t.CUSTOMID=t1.customid and t.SALERID=invemp.invnoempid(+) AND t.areamanager = :areamanager and t.entryid=:entryid " 
				       + "and t.accountmonth=to_char(ADD_MONTHS(sysdate, -1),'yyyymm') order by t1.customname"
					   ;
			Map params = new HashMap();
			params.put("areamanager",areamanager);
			params.put("entryid",entryid);
			List<Map> dtlList = getDao().executeSelect(sql, params);
			// No fee rows for this salesperson means no rows and no totals row on the summary
			// sheet.
			if (ObjectHelper.isNULL(dtlList) || dtlList.size() == 0) {
			}else{
				for (int i = 0; i < dtlList.size(); i++) {
					count++;
					EOTMap eotMap = (EOTMap)dtlList.get(i);
					String customname =eotMap.getString("customname");//客户名字
					String invnoempname =eotMap.getString("invnoempname");
					String areaname =eotMap.getString("ddlname");
					// String values are written to cells as returned by the DAO; the BigDecimal
					// reads below feed the totals, with a missing amount counted as zero.
					String fh =eotMap.getString("fhtotal");
					String tc =eotMap.getString("tctotal");
					String satotal =eotMap.getString("satotal");
					String jltotal =eotMap.getString("jltotal");
					BigDecimal fh1=eotMap.getBigDecimal("fhtotal")==null?BigDecimal.ZERO:eotMap.getBigDecimal("fhtotal");
					BigDecimal tc1=eotMap.getBigDecimal("tctotal")==null?BigDecimal.ZERO:eotMap.getBigDecimal("tctotal");
					BigDecimal sat=eotMap.getBigDecimal("satotal")==null?BigDecimal.ZERO:eotMap.getBigDecimal("satotal");
					BigDecimal jl=eotMap.getBigDecimal("jltotal")==null?BigDecimal.ZERO:eotMap.getBigDecimal("jltotal");
					
					fhhj=fhhj.add(fh1);
					tchj=tchj.add(tc1);
					jlhj=jlhj.add(jl);
					sathj=sathj.add(sat);
					// Row and sequence number are both count, so numbering runs 1, 2, 3 across all
					// salespersons.
					label_1 = new Label(0, count, count + "", fromat);
					label_2 = new Label(1, count, areaname, fromat);
					label_3 = new Label(2, count, invnoempname, fromat);
					label_4 = new Label(3, count, customname, fromat);
					label_5 = new Label(4, count, satotal, fromat);
					label_6 = new Label(5, count, tc, fromat);
					label_7 = new Label(6, count, fh, fromat);
					label_8 = new Label(7, count, jltotal, fromat);
					sheet.addCell(label_1);
					sheet.addCell(label_2);
					sheet.addCell(label_3);
					sheet.addCell(label_4);
					sheet.addCell(label_5);
					sheet.addCell(label_6);
					sheet.addCell(label_7);
					sheet.addCell(label_8);
					
				}
				// Totals row goes right after the last data row: with three customer rows in rows
				// 1 to 3, it lands in row 4 and its first column shows 4, with 合计 beside it.
				label_1 = new Label(0, count + 1, (count + 1) + "", fromat);
				label_2 = new Label(1, count + 1,"合计", fromat);
				label_3 = new Label(2, count + 1, "", fromat);
				label_4 = new Label(3, count + 1, "", fromat);
				label_5 = new Label(4, count + 1,sathj.toString(), fromat);
				label_6 = new Label(5, count + 1, tchj.toString(), fromat);
				label_7 = new Label(6, count + 1, fhhj.toString(), fromat);
				label_8 = new Label(7, count + 1, jlhj.toString(), fromat);
				sheet.addCell(label_1);
				sheet.addCell(label_2);
				sheet.addCell(label_3);
				sheet.addCell(label_4);
				sheet.addCell(label_5);
				sheet.addCell(label_6);
				sheet.addCell(label_7);
				sheet.addCell(label_8);
			}
			
			
			// Line-level fee detail for the same salesperson and the same previous month, ordered
			// by customer, confirm date and goods id so lines group by customer.
			String sql1 = "select t.*,invemp.ddlname,invemp.invnoempname from BMS_FEEACCOUNT_DOCDTL_V t,bms_invno_emp_V invemp "
					   + "WHERE t.SALERID=invemp.invnoempid(+) AND t.areamanager = :areamanager and t.entryid=:entryid " 
					   + "and t.accountmonth=to_char(ADD_MONTHS(sysdate, -1),'yyyymm') order by t.customname,t.confirmdate,t.goodsid"
					   ;
			Map paramss = new HashMap();
			paramss.put("areamanager",areamanager);
			paramss.put("entryid",entryid);
			List<Map> dtlList1 = getDao().executeSelect(sql1, paramss);
			// No detail lines leaves the detail sheet unchanged for this salesperson.
			if (ObjectHelper.isNULL(dtlList1) || dtlList1.size() == 0) {
			}else{
				for (int i = 0; i < dtlList1.size(); i++) {
					count1++;
					EOTMap eotMap = (EOTMap)dtlList1.get(i);
					String areaname =eotMap.getString("ddlname");
					String invnoempname =eotMap.getString("invnoempname");
					String customname =eotMap.getString("customname");
					String confirmdate =eotMap.getString("confirmdate");
					String goodsname =eotMap.getString("goodsname");
					String goodstype =eotMap.getString("goodstype");
					String factoryname =eotMap.getString("factoryname");
					String goodsunit =eotMap.getString("goodsunit");
					String goodsqty =eotMap.getString("goodsqty");
					String unitprice =eotMap.getString("unitprice");
					String total_line =eotMap.getString("total_line");
					eotMap.getString("tcunitprice");
					String tctotal =eotMap.getString("tctotal");
					String fhunitprice =eotMap.getString("fhunitprice");
					String fhtotal =eotMap.getString("fhtotal");
					BigDecimal fh1=eotMap.getBigDecimal("fhtotal")==null?BigDecimal.ZERO:eotMap.getBigDecimal("fhtotal");
					BigDecimal tc1=eotMap.getBigDecimal("tctotal")==null?BigDecimal.ZERO:eotMap.getBigDecimal("tctotal");
					// The sales amount total comes from total_line, the per-line amount column,
					// not from a sales total field.
					BigDecimal sat=eotMap.getBigDecimal("total_line")==null?BigDecimal.ZERO:eotMap.getBigDecimal("total_line");
					dtlfhhj=dtlfhhj.add(fh1);
					dtltchj=dtltchj.add(tc1);
					dtlsathj=dtlsathj.add(sat);
					// Detail rows use count1, independent of the summary counter, since one
					// customer can have many lines.
					dlabel_1 = new Label(0, count1, count1 + "", fromat);
					dlabel_2 = new Label(1, count1,areaname, fromat);
					dlabel_3 = new Label(2, count1, invnoempname, fromat);
					dlabel_4 = new Label(3, count1, customname, fromat);
					dlabel_5 = new Label(4, count1, confirmdate, fromat);
					dlabel_6 = new Label(5, count1, goodsname, fromat);
					dlabel_7 = new Label(6, count1,goodstype, fromat);
					dlabel_8 = new Label(7, count1,factoryname, fromat);
					dlabel_9 = new Label(8, count1, goodsunit, fromat);
					dlabel_10 = new Label(9, count1, goodsqty, fromat);
					dlabel_11 = new Label(10, count1, unitprice, fromat);
					dlabel_12 = new Label(11, count1, total_line, fromat);
					dlabel_14 = new Label(12, count1, tctotal, fromat);
					dlabel_15 = new Label(13, count1, fhunitprice, fromat);
					dlabel_16 = new Label(14, count1, fhtotal, fromat);
					
					sheet1.addCell(dlabel_1);
					sheet1.addCell(dlabel_2);
					sheet1.addCell(dlabel_3);
					sheet1.addCell(dlabel_4);
					sheet1.addCell(dlabel_5);
					sheet1.addCell(dlabel_6);
					sheet1.addCell(dlabel_7);
					sheet1.addCell(dlabel_8);
					sheet1.addCell(dlabel_9);
					sheet1.addCell(dlabel_10);
					sheet1.addCell(dlabel_11);
					sheet1.addCell(dlabel_12);
					sheet1.addCell(dlabel_14);
					sheet1.addCell(dlabel_15);
					sheet1.addCell(dlabel_16);
					
				}
				// Detail totals row fills only the amount, TC amount and FH amount columns (11,
				// 12, 14); the other cells are blank strings so the dashed borders stay
				// continuous.
				dlabel_1 = new Label(0, count1 + 1, (count1 + 1) + "", fromat);
				dlabel_2 = new Label(1, count1 + 1,"合计", fromat);
				dlabel_3 = new Label(2, count1 + 1, "", fromat);
				dlabel_4 = new Label(3, count1 + 1, "", fromat);
				dlabel_5 = new Label(4, count1 + 1, "", fromat);
				dlabel_6 = new Label(5, count1 + 1, "", fromat);
				dlabel_7 = new Label(6, count1 + 1, "", fromat);
				dlabel_8 = new Label(7, count1 + 1, "", fromat);
				dlabel_9 = new Label(8, count1 + 1, "", fromat);
				dlabel_10 = new Label(9, count1 + 1, "", fromat);
				dlabel_11 = new Label(10, count1 + 1,"", fromat);
				dlabel_12 = new Label(11, count1 + 1, dtlsathj.toString(), fromat);
				dlabel_14 = new Label(12, count1 + 1, dtltchj.toString(), fromat);
				dlabel_15 = new Label(13, count1 + 1,  "", fromat);
				dlabel_16 = new Label(14, count1 + 1, dtlfhhj.toString(), fromat);
				sheet1.addCell(dlabel_1);
				sheet1.addCell(dlabel_2);
				sheet1.addCell(dlabel_3);
				sheet1.addCell(dlabel_4);
				sheet1.addCell(dlabel_5);
				sheet1.addCell(dlabel_6);
				sheet1.addCell(dlabel_7);
				sheet1.addCell(dlabel_8);
				sheet1.addCell(dlabel_9);
				sheet1.addCell(dlabel_10);
				sheet1.addCell(dlabel_11);
				sheet1.addCell(dlabel_12);
				sheet1.addCell(dlabel_14);
				sheet1.addCell(dlabel_15);
				sheet1.addCell(dlabel_16);
			}
					
		}
		// write must come before close; close alone does not save the workbook.
		book.write();
		book.close();
		return file;
	}
	
	
	/**
	 * Writes a one-sheet sales-flow workbook listing customer and confirm date of each active
	 * sales document, and returns the file. list holds SalesShipping objects; pkid names the
	 * folder and registration row as in excelOutfee, and filePath is only checked for being
	 * non-empty.
	 */
	@SuppressWarnings("unchecked")
	public File excelOut(List list,String filePath,Long pkid) throws Exception {
		if (ObjectHelper.isNULL(filePath) || "".equals(filePath)) {
			throw new EOTException("找不到下载路径，请检查！");
		}
		if (ObjectHelper.isNULL(list) ||list.size() ==0 ) {
			throw new EOTException("当前界面没有需要导出的数据！");
		}
		
		// File name is the current server month as yyyy-MM, with no id, so calls in the same month
		// reuse one name and the older file is deleted and rewritten.
		SimpleDateFormat sysd = new SimpleDateFormat("yyyy-MM");
		String salesmm = sysd.format(getServerDate().getTime());
		String path = salesmm+".xls";//文件名
		// The sequence value is only used for the registration row, which is inserted only if none
		// exists for this pkid.
		Long fileid = getSeqValue("eot_efiles_file_seq");
		Date credate = this.dao.getServerSysDate();
		// Same folder key as excelOutfee, so both workbook kinds for one send-email id share a
		// folder.
		String serverpath = "电子档案管理\\sendEmail\\"+pkid;
		Map params1 = new HashMap();
		params1.put("fileid",fileid);
		params1.put("pkid",pkid);
		params1.put("filename",path);
		params1.put("inputmanid",0l);
		params1.put("credate",credate);
		params1.put("openname","sendEmail");
		params1.put("serverpath",serverpath);
		
		// Registration check and insert follow the same single-row rule as excelOutfee.
		String sqlp= "select * from eot_efiles_op_file t where t.pkid = :pkid and t.openname='sendEmail'";
		Map paramsp = new HashMap();
		paramsp.put("pkid",pkid);
		List<Map> dtlListp = getDao().executeSelect(sqlp, paramsp);
		if(ObjectHelper.isNULL(dtlListp)|| dtlListp.size() ==0){
			String sql1 = "INSERT INTO eot_efiles_op_file(fileid,pkid,filename,inputmanid,credate,openname,serverpath)"+
			  "VALUES(:fileid,:pkid,:filename,:inputmanid,:credate,:openname,:serverpath)";
			this.getDao().executeUpdate(sql1,params1);
		}
		/******************************************************************/
		String serverPath = System.getProperty("user.home");
		String dir = serverPath + File.separator+serverpath
				+File.separator;// 转化为需要存放的文件的目录
		/*** 验证文件夹是否存在,如果不存在则创建 **/
		File dirFile = new File(dir);
		if (!dirFile.exists()) { // 判断目录是否存在
			dirFile.mkdirs();
		}
		/****获取完整路径*****/
		File file = new File(dirFile, path);
		if(file.exists()){//如果有旧文件，先删除，再保存新文件
			file.delete();
		}
		file.createNewFile();// 创建文件
		/***生成excel第一个sheet***/
		jxl.write.WritableWorkbook book = null;
		book = Workbook.createWorkbook(file);
		StringBuffer sb = new StringBuffer();
		sb.append("销售流水");
		String sheetName = sb.toString();
		jxl.write.WritableSheet sheet = book.createSheet(sheetName, 0);//第一个sheet名和index
		sheet.getSettings().setDefaultColumnWidth(11);//设置列宽
		/*******字体样式******/
		// 定义格式 字体 下划线 斜体 粗体 颜色
		WritableFont font1 = new WritableFont(WritableFont.ARIAL, 11,
				WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE,
				Colour.BLACK);
		WritableCellFormat fromat = new WritableCellFormat(
				NumberFormats.TEXT);
		fromat.setFont(font1);
		fromat.setAlignment(Alignment.CENTRE); // 设置对齐方式	 
	    fromat.setBorder(Border.ALL,BorderLineStyle.DASHED); 
	    fromat.setWrap(true);
		fromat.setVerticalAlignment(VerticalAlignment.CENTRE); // 设置垂直对齐

		/******* 生成流向excel表头 *********/
		Label label1 = new Label(0, 0, "序号", fromat);
		Label label2 = new Label(1, 0, "销售时间", fromat);
		Label label3 = new Label(2, 0, "客户名称", fromat);
		sheet.addCell(label1);//第一个sheet添加字段名称
		sheet.addCell(label2);
		sheet.addCell(label3);

		/******* 往excel中添加数据 *************/
		Label label_1 = null;
		Label label_2 = null;
		Label label_3 = null;
		Label label_4 = null;
		Label label_5 = null;
		Label label_6 = null;
		Label label_7 = null;
		Label label_8 = null;
		Label label_9 = null;
		Label label_10 = null;
		Label label_11 = null;
		Label label_12 = null;
		Label label_13 = null;
		Label label_14 = null;
		Label label_15 = null;
		Label label_16 = null;
		Label label_17 = null;
		Label label_18 = null;
		Label label_19 = null;
		Label label_20 = null;
		Label label_21 = null;
		Label label_22 = null;
		// count runs across all sales documents, so row numbers are continuous from 1.
		int count = 0;
		//遍历主表list
		for (int j = 0; j < list.size(); j++) {
			// Each element must be a SalesShipping; genannex supplies them from an HQL query.
			SalesShipping transReturnReceipt = (SalesShipping) list.get(j);
			//主表
			Long salesid = transReturnReceipt.getSalesid();
			// The confirm date comes from the SalesShipping object and is repeated on every row
			// that its salesid returns below.
			Date salesdate = transReturnReceipt.getConfirmdate();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String salesdateStr = sdf.format(salesdate);
			// Only documents with usestatus 1 for this salesid produce rows; a salesid with none
			// adds nothing.
			String sql = "select * from bms_sa_doc t where t.salesid = :salesid and t.usestatus=1"
					;
			Map params = new HashMap();
			params.put("salesid",salesid);
			List<Map> dtlList = getDao().executeSelect(sql, params);
			if (ObjectHelper.isNULL(dtlList) || dtlList.size() == 0) {
			}else{
				for (int i = 0; i < dtlList.size(); i++) {
					count++;
					EOTMap eotMap = (EOTMap)dtlList.get(i);
					String customname =eotMap.getString("customname");
					label_1 = new Label(0, count, count + "", fromat);
					label_2 = new Label(1, count, salesdateStr, fromat);
					label_3 = new Label(2, count, customname, fromat);
					sheet.addCell(label_1);
					sheet.addCell(label_2);
					sheet.addCell(label_3);
				}
			}
		}
		
		// Flushes the workbook to the file created above and releases it before returning.
		book.write();
		book.close();
		return file;
	}
	
   
	/**
	 * 发送邮件
	 * @param sendEmail
	 * @return
	 * @throws Exception
	 */
	public SendEmail confirm(SendEmail sendEmail) throws Exception {
	    //1、更新单据状态，检查状态
		Long sendid = sendEmail.getSendid();
		// The send type is taken from the caller's object before the reload; status and all other
		// fields come from the database.
		Long sendtyeid = sendEmail.getSendtypeid(); //获取邮件类型
		// Locks the record row until the transaction ends, so two concurrent sends of one record
		// run one after the other.
		String sql = "select * from pub_send_email where sendid="+sendid+" for update";
		this.getDao().executeSelect(sql);
		// Reload after locking so the status checks see the committed state.
		sendEmail = (SendEmail)this.getDao().findByPK(SendEmail.class, "sendid", sendid);
		Long dbstate = sendEmail.getUsestatus();
		// Status 1 is already sent; status 0 with type 2 or 3 still needs genannex. Only status 2
		// sends. A status-0 record of type 1 or any other status matches no branch and is returned
		// as loaded.
		if(dbstate.longValue() == 1l){
			throw new EOTException("此条数据已经是正式状态");
		}else if(dbstate.longValue() == 0l && (sendtyeid.equals(2l) || sendtyeid.equals(3l))){
			throw new EOTException("此条数据未生成附件");
		}else if(dbstate.longValue() == 2l){
	   
			// Mail account, server and sender are fixed here and passed to sendMail for every send
			// type.
			String user = "mailer@mail.example";
	 		//对应邮箱的第三方登录授权码，而非邮箱登录密码
	 		String password = "YOUR_MAIL_PASSWORD";
	 		//对应邮箱的服务器
	 		String host = "smtp.163.com";
	 		//对应邮箱地址
	 		String from = "mailer@mail.example";
	 		sendEmail.getEntryid();
	 		// Recipient address and name come from the record; the name is put into the HTML
	 		// greeting.
	 		String to = sendEmail.getReceivemail();//收件人邮箱
	 		String toman = sendEmail.getReveivman();//收件人姓名
	 		String chaosong = sendEmail.getTocc();
	 		// Recipient list holds the main address and, when present, the cc address; without a
	 		// cc the second slot stays null.
	 		String[] toc = new String[2];
	 		toc[0] = to;
	 		if(chaosong != null){
	 			toc[1] = chaosong;
	 		}
	 		// Type 1 sends whatever files are registered for this record, without generating any.
	 		if(sendtyeid!= null && sendtyeid.longValue() == 1l){
	 			//拼接邮件文件路径
				String hql = "select serverpath,filename fname from eot_efiles_op_file model WHERE model.openname = 'sendEmail' and model.pkid='"+sendid+"'";
				EOTMap param = new EOTMap();
		    		param.put("sendid", sendid.toString());
		    		List<Map> filelist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, hql, param, null);
		    		List<File> filename =  new ArrayList();
		    		if(filelist.size() > 0 && filelist != null ){
		    			for(int i = 0;i<filelist.size();i++){
		    				EOTMap map = (EOTMap)filelist.get(i);
		    				String serverpath = map.getString("serverpath");
		    				String fname = map.getString("fname");
		    				//附件文件
				 			File affix = new File(System.getProperty("user.home") + File.separator + serverpath + File.separator + fname);
				 			// Registered files that are missing on disk are skipped, so the mail
				 			// can go out with fewer attachments or none.
				 			if(affix.exists()){
				 				filename.add(affix);
				 			}
		    			}
		    		}
					String subject = "示例单位邮件";
					StringBuffer sb = new StringBuffer();
					// A null message is replaced by fixed text so the body always has content.
					String yzm = sendEmail.getMessage()==null?"这个邮件没有内容":sendEmail.getMessage();
					// HTML body: a styled box with the greeting, the recipient name, the message
					// as a heading and a no-reply note.
					sb.append("<!DOCTYPE><div bgcolor='#f1fcfa'   style='border:1px solid #d9f4ee; font-size:14px; line-height:22px; color:#005aa0;padding-left:1px;padding-top:5px;   padding-bottom:5px;'><span style='font-weight:bold;'>邮件内容：</span><div style='width:950px;font-family:arial;'>您好："+ toman  +"<br/><h2 style='color:green'>"+yzm+"</h2><br/>本邮件由系统自动发出，请勿回复。<br/>感谢您的使用。<br/>示例单位</div>");
					sb.append("</div>");
					try {
						String res = sendMail(user,password,host,from,toc,subject,sb.toString(),filename);
		          
						System.out.println(res);
						if(res==null || res!="success"){
							throw new EOTException("邮件发送失败，请重试");
						}else{
							// After a successful send the record moves to status 1, which
							// genannex, confirm and checkCanSave all treat as final, and moddate
							// takes the server date.
							sendEmail.setUsestatus(1l);
							sendEmail.setModdate(this.getServerDate());
							this.getDao().update(sendEmail);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
	 		}
	 		// Type 2 is sent the same way as type 1, using the workbook excelOut registered.
	 		if(sendtyeid!= null && sendtyeid.longValue() == 2l){
	 			//拼接邮件文件路径
				String hql = "select serverpath,filename fname from eot_efiles_op_file model WHERE model.openname = 'sendEmail' and model.pkid='"+sendid+"'";
				EOTMap param = new EOTMap();
		    		param.put("sendid", sendid.toString());
		    		List<Map> filelist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, hql, param, null);
		    		List<File> filename =  new ArrayList();
		    		if(filelist.size() > 0 && filelist != null ){
		    			for(int i = 0;i<filelist.size();i++){
		    				EOTMap map = (EOTMap)filelist.get(i);
		    				String serverpath = map.getString("serverpath");
		    				String fname = map.getString("fname");
		    				//附件文件
				 			File affix = new File(System.getProperty("user.home") + File.separator + serverpath + File.separator + fname);
				 			if(affix.exists()){
				 				filename.add(affix);
				 			}
		    			}
		    		}
					String subject = "示例单位邮件";
					StringBuffer sb = new StringBuffer();
					String yzm = sendEmail.getMessage()==null?"这个邮件没有内容":sendEmail.getMessage();
					sb.append("<!DOCTYPE><div bgcolor='#f1fcfa'   style='border:1px solid #d9f4ee; font-size:14px; line-height:22px; color:#005aa0;padding-left:1px;padding-top:5px;   padding-bottom:5px;'><span style='font-weight:bold;'>邮件内容：</span><div style='width:950px;font-family:arial;'>您好："+ toman  +"<br/><h2 style='color:green'>"+yzm+"</h2><br/>本邮件由系统自动发出，请勿回复。<br/>感谢您的使用。<br/>示例单位</div>");
					sb.append("</div>");
					try {
						String res = sendMail(user,password,host,from,toc,subject,sb.toString(),filename);
		         
						System.out.println(res);
						if(res==null || res!="success"){
							throw new EOTException("邮件发送失败，请重试");
						}else{
							sendEmail.setUsestatus(1l);
							sendEmail.setModdate(this.getServerDate());
							this.getDao().update(sendEmail);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
	 		}
	 		// Type 3 uses the fee workbook from excelOutfee; only the subject and the signature
	 		// line differ from the other types.
	 		if(sendtyeid!= null && sendtyeid.longValue() == 3l){
	 			//拼接邮件文件路径
				String hql = "select serverpath,filename fname from eot_efiles_op_file model WHERE model.openname = 'sendEmail' and model.pkid='"+sendid+"'";
				EOTMap param = new EOTMap();
		    		param.put("sendid", sendid.toString());
		    		List<Map> filelist = this.doQueryOnClient(EOTConstant.QUERY_STRING_TYPE_SQL, hql, param, null);
		    		List<File> filename =  new ArrayList();
		    		if(filelist.size() > 0 && filelist != null ){
		    			for(int i = 0;i<filelist.size();i++){
		    				EOTMap map = (EOTMap)filelist.get(i);
		    				String serverpath = map.getString("serverpath");
		    				String fname = map.getString("fname");
		    				//附件文件
				 			File affix = new File(System.getProperty("user.home") + File.separator + serverpath + File.separator + fname);
				 			if(affix.exists()){
				 				filename.add(affix);
				 			}
		    			}
		    		}
					String subject = "EXMP邮件";
					StringBuffer sb = new StringBuffer();
					String yzm = sendEmail.getMessage()==null?"这个邮件没有内容":sendEmail.getMessage();
					sb.append("<!DOCTYPE><div bgcolor='#f1fcfa'   style='border:1px solid #d9f4ee; font-size:14px; line-height:22px; color:#005aa0;padding-left:1px;padding-top:5px;   padding-bottom:5px;'><span style='font-weight:bold;'>邮件内容：</span><div style='width:950px;font-family:arial;'>您好："+ toman  +"<br/><h2 style='color:green'>"+yzm+"</h2><br/>本邮件由系统自动发出，请勿回复。<br/>感谢您的使用。<br/>EXMP</div>");
					sb.append("</div>");
					try {
						String res = sendMail(user,password,host,from,toc,subject,sb.toString(),filename);
		          
						System.out.println(res);
						if(res==null || res!="success"){
							throw new EOTException("邮件发送失败，请重试");
							
						}else{
							sendEmail.setUsestatus(1l);
							sendEmail.setModdate(this.getServerDate());
							this.getDao().update(sendEmail);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
	 		}
		}
		return sendEmail;
	}
	
	
	
	/**
	 * Generates the attachment for a status-0 record and moves it to status 2 so confirm can send
	 * it. Type 2 exports active sales shipments with excelOut; type 3 exports last month's fees
	 * for the record's salesperson with excelOutfee. Type 1 generates nothing but still moves to
	 * status 2. The record is locked and reloaded first, as in confirm.
	 */
	@SuppressWarnings("unchecked")
	public SendEmail genannex(SendEmail sendEmail) throws Exception {
	    //1、更新单据状态，检查状态
		Long sendid = sendEmail.getSendid();
		// Type comes from the caller's object; status, entry id and salesperson come from the
		// reloaded record.
		Long sendtyeid = sendEmail.getSendtypeid();
		String sql = "select * from pub_send_email where sendid="+sendid+" for update";
		this.getDao().executeSelect(sql);
		sendEmail = (SendEmail)this.getDao().findByPK(SendEmail.class, "sendid", sendid);
		Long dbstate = sendEmail.getUsestatus();
		Long entryid= sendEmail.getEntryid();
		// Status 1 is rejected; status 0 generates. Any other status, 2 included, skips generation
		// and returns the record unchanged, so an attachment is generated at most once per record.
		if(dbstate.longValue() == 1l){
			throw new EOTException("此条数据已经是正式状态");
		}else if(dbstate.longValue() == 0l){
			if(sendtyeid!= null && sendtyeid.longValue() == 2l){
				//取对应的销售单
				//拼接文件夹的路径,生成附件
				String patch = "a";
				// HQL returns SalesShipping entities, as excelOut's cast needs, limited to active
				// shipments created from a fixed year on.
				String sql2 = " from SalesShipping as  t where to_char(t.credate,'yyyy') >='2019' and t.usestatus=1"
						;
				Map params = new HashMap();
				List<Map> dtlList = getDao().executeHqlSelect(sql2, params);
				List list = new ArrayList();
					if (ObjectHelper.isNULL(dtlList) || dtlList.size() == 0) {
					}else{
					//生成Excel
						excelOut(dtlList,patch,sendid);
					}
			}
			if(sendtyeid!= null && sendtyeid.longValue() == 3l){
				// Type 3 needs a salesperson id because the fee export is built per salesperson.
				Long salerid = sendEmail.getSalerid();
				if(salerid == null){
					throw new EOTException("该类型单据不允许收件人ID为空");
				}
				//取对应的销售单
				//拼接文件夹的路径,生成附件
				String patch = "a";
				//已生成金额的业务员
				String sql2 = "select * from BMS_INVNO_EMP t where t.invnoempid="+salerid+" and exists (select 1 from bms_feeaccount_doc t1 where "
						+ "t1.areamanager=t.invnoempid and t1.accountmonth=to_char(ADD_MONTHS(sysdate, -1),'yyyymm') ) and entryid="+entryid;
				EOTMap map = new EOTMap();
				List<Map> dtlList = dao.executeSelect(sql2,map);
				List list = new ArrayList();
					if (ObjectHelper.isNULL(dtlList) || dtlList.size() == 0) {
						// Without last month's fee data the export stops here, before any file or
						// registration row is written and before the status change.
						throw new EOTException("没有找到收件人对应的费用信息，请核实！");
					}else{
					//生成Excel
					excelOutfee(dtlList,patch,sendid);
					}
			}
			// Reached for every status-0 record once generation succeeds, type 1 included; status
			// 2 is what confirm requires before sending.
			sendEmail.setUsestatus(2l);
			this.getDao().update(sendEmail);
		}
		return sendEmail;
	}

}
