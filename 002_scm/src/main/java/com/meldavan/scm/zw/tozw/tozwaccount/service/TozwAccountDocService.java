/*
 * Exports an accounting voucher document and its detail rows to a quoted, comma-separated text
 * file, and manages the document's void and export flags. exportYY loads the detail rows, rejects
 * empty or voided documents through eot_result and eot_message, resolves the voucher date and
 * ledger settings, writes one header line and one line per detail, then sets exportflag to 1 and
 * persists the document. getAccInfo supplies the ledger code, name, year and voucher sign as one
 * pipe-joined string. invalid and removeexportflag reload the document under a row lock before
 * changing usestatus or exportflag.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.dao.EOTExample;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDoc;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDtl;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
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

@Transactional
@Service("tozwAccountDocService")
public class TozwAccountDocService extends AbstractEOTService {
	Logger logger = Logger.getLogger(TozwAccountDocService.class);
	/**
	 * Injected through setDao with the tozwAccountDocDao bean; entity lookups, raw SQL selects and
	 * updates go through it, while the detail list query uses getMyBatisDao.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("tozwAccountDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 导出为用友数据
	 */
	public String exportYY(TozwAccountDoc tozwAccountDoc) throws Exception {
		boolean lb_export = false;
		String accountid = String.valueOf(tozwAccountDoc.getAccountid());
		String filename = "";

		EOTExample example = new EOTExample();
		EOTExample.Criteria criteria = example.createCriteria();
		// Detail rows match the document's accountid and are sorted by accountdtlid, so output
		// lines follow that id order.
		criteria.addCriterion("accountid=", accountid, "accountid");
		example.setOrderByClause("accountdtlid");
		List<TozwAccountDtl> tozwAccountDtls = (java.util.List<TozwAccountDtl>) this
				.getMyBatisDao().selectByExample("com.meldavan.scm.mybatis.PubMapper",
						"selectTozwAccountDtlByExample", example);

		// Validation failures set eot_result to -1 and a message on the passed document and return
		// an empty path instead of throwing; the empty-detail check runs before the void check.
		if ((tozwAccountDtls == null) || (tozwAccountDtls.size() == 0)) {
			tozwAccountDoc.setEot_result(-1);
			tozwAccountDoc.setEot_message("没有细单，不能导出");
			return "";
		}

		int rowcount = tozwAccountDtls.size();
		Long usestatus = tozwAccountDoc.getUsestatus();
		if ((usestatus != null) && (usestatus.equals(-1L))) {
			tozwAccountDoc.setEot_result(-1);
			tozwAccountDoc.setEot_message("单据已经作废，不能导出");
			return "";
		}
		Long entryid = tozwAccountDoc.getEntryid();

		Entry entry = (Entry) getDao().findByPK(Entry.class, "entryid", entryid);
		String entryname;
		entryname = entry.getEntryname();
		// A null value becomes empty and a non-empty one is wrapped in double quotes; most text
		// fields below follow this pattern, so empty columns stay unquoted.
		if (entryname == null) {
			entryname = "";
		} else if (!entryname.equals("")) {
			entryname = "\"" + entryname + "\"";
		}

		Date credate = tozwAccountDoc.getTozwdate();
		SimpleDateFormat tempDate = new SimpleDateFormat("yyyy-MM-dd");
		String datetime = tempDate.format(credate); // 将Date类型转换为String类型
		// When the subsystem parameter accDate is "1", the formatted tozwdate is replaced by the
		// last day of the settlement period whose usemm matches the linked cert; usemonth 2 is
		// padded to 02, joined with useyear and 01, and last_day gives that month's final day.
		String accDate = getSubSysParam(entryid, "accDate");
		if ((!ObjectHelper.isNULL(accDate)) && (accDate.equals("1"))) {

			Long certid = tozwAccountDoc.getCertid();
			Cert tmp_cert = (Cert) getDao().findByPK(Cert.class, "certid", certid);
			Long usemm = tmp_cert.getUsemm();

			String sql = "SELECT to_char(last_day(to_DATE(useyear||lpad(usemonth,2,0)||'01','yyyy-mm-dd')),'yyyy-mm-dd')accdate "
					+ " FROM PUB_SETTLE_ACCOUNT WHERE usemm=" + usemm;

			List<?> excuteSelect = this.getDao().executeSelect(sql);
			// With no matching settlement row, the formatted tozwdate is kept.
			if (excuteSelect.size() > 0) {
				EOTMap map = (EOTMap) excuteSelect.get(0);
				datetime = map.getString("accdate");
			}
		}
		if (datetime == null) {
			datetime = "";
		} else {
			// The filename is the unquoted date followed by the unquoted accountid and then .txt,
			// e.g. accountid 57 gives the date followed by 57.txt.
			filename = datetime;
			datetime = "\"" + datetime + "\"";
		}

		if (datetime == null) {
			datetime = "";
		} else {
			filename = filename + accountid;
			accountid = "\"" + accountid + "\"";
		}

		String acccode = "";
		String accname = "";
		String accyear = "";
		String accsign = "";

		String[] infos = getAccInfo(tozwAccountDoc);
		// infos[1] holds acccode|accname|accyear|csign from getAccInfo; the pipe is escaped
		// because split takes a regex.
		String[] accinf = infos[1].split("\\|");
		acccode = accinf[0];
		accname = accinf[1];
		accyear = accinf[2];
		accsign = accinf[3];

		filename = filename + ".txt";

		String serverPath = System.getProperty("user.home");
		// Files go under export/zw/yy in the server process's user home; an existing file with the
		// same name is deleted and recreated, so exporting the same document again for the same
		// date overwrites it.
		String dir = serverPath + File.separator + "export" + File.separator + "zw" + File.separator + "yy";

		File dirFile = new File(dir);
		if (!dirFile.exists())
			dirFile.mkdirs();
		File file = new File(dirFile, filename);
		if (file.exists())
			file.delete();
		file.createNewFile();

		FileWriter filew = new FileWriter(file);
		BufferedWriter out = new BufferedWriter(filew);

		String strone;
		// The header holds fixed marker fields, the ledger code, name and year, then captions F1
		// to F89; each detail line follows that column order.
		strone = "\"凭证输出\",\"V800\",\"" + acccode + "\",\"" + accname + "\",\"" + accyear
				+ "\",\"F1日期F2类别\",\"F3凭证号F4附单据数\",\"F5摘要F6科目编码\",\"F7借方F8贷方\",\"F9数量F10外币\",\"F11汇率\",\"F12制单人\",\"F13结算方式\",\"F14票号\",\"F15发生日期\",\"F16部门编码\",\"F17个人编码\",\"F18客户编码\",\"F19供应商编码\",\"F20业务员\",\"F21项目编码\",\"F22自定义项1\",\"F23自定义项2\",\"F24自由项1\",\"F25自由项2\",\"F26自由项3\",\"F27自由项4\",\"F28自由项5\",\"F29自由项6\",\"F30自由项7\",\"F31自由项8\",\"F32自由项9\",\"F33自由项10\",\"F34外部系统标识\",\"F35业务类型\",\"F36单据类型\",\"F37单据日期\",\"F38单据号\",\"F39凭证是否可改\",\"F40分录是否可增删\",\"F41合计金额是否保值\",\"F42数值是否可改\",\"F43科目是否可改\",\"F44受控科目\",\"F45往来是否可改\",\"F46部门是否可改\",\"F47项目是否可改\",\"F48往来项是否必输\",\"F49账套号\",\"F50核算单位\",\"F51会计年度\",\"F52会计期间\",\"F53类别顺序号\",\"F54凭证号\",\"F55审核人\",\"F56记账人\",\"F57是否记账\",\"F58出纳人\",\"F59行号\",\"F60外币名称\",\"F61单价\",\"F62科目名称\",\"F63部门名称\",\"F64个人名称\",\"F65客户简称\",\"F66供应商简称\",\"F67项目名称\",\"F68项目大类编码\",\"F69项目大类名称\",\"F70对方科目\",\"F71银行两清标志\",\"F72往来两清标志\",\"F73银行核销标志\",\"F74外部系统名称\",\"F75外部账套号\",\"F76外部会计年度\",\"F77外部会计期间\",\"F78外部制单日期\",\"F79外部系统版本\",\"F80凭证标识\",\"F81分录自动编号\",\"F82唯一标识\",\"F83主管签字\",\"F84自由项11\",\"F85自由项12\",\"F86自由项13\",\"F87自由项14\",\"F88自由项15\",\"F89自由项16\"";
		out.write(strone);
		out.newLine();

		String inputman = tozwAccountDoc.getInputmanid().toString();
		if (inputman == null) {
			inputman = "";
		} else if (!inputman.equals("")) {
			inputman = "\"" + inputman + "\"";
		}

		for (int i = 0; i < rowcount; i++) {
			TozwAccountDtl tozwAccountDtl = tozwAccountDtls.get(i);

			String csign = accsign;
			if (csign == null) {
				csign = "";
			} else if (!csign.equals("")) {
				csign = "\"" + csign + "\"";
			}
			// The attachment count column is always written as 0.
			String numfdjs = "0";

			String summary1 = tozwAccountDtl.getSummary();
			if (summary1 == null) {
				summary1 = "";
			} else if (!summary1.equals("")) {
				summary1 = "\"" + summary1 + "\"";
			}

			String kmno = tozwAccountDtl.getKmno();
			if (kmno == null) {
				kmno = "";
			} else if (!kmno.equals("")) {
				kmno = "\"" + kmno + "\"";
			}

			// toPlainString keeps amounts out of exponent notation; an empty string becomes 0.00.
			String debitmoney = tozwAccountDtl.getDebitmoney().toPlainString();
			if (debitmoney == null)
				debitmoney = "0.00";
			else if (debitmoney.equals(""))
				debitmoney = "0.00";

			String lendermoney = tozwAccountDtl.getLendermoney().toPlainString();
			if (lendermoney == null)
				lendermoney = "0.00";
			else if (lendermoney.equals(""))
				lendermoney = "0.00";

			String debitqty = tozwAccountDtl.getDebitqty().toPlainString();
			String lenderqty = tozwAccountDtl.getLenderqty().toPlainString();
			String qty;
			// Quantity is the debit quantity if positive, otherwise the credit quantity if
			// positive, otherwise 0; e.g. debitqty 0 and lenderqty 3.5 give 3.5.
			if ((debitqty != null) && (!debitqty.equals("")) && (Float.parseFloat(debitqty) > 0.0F))
				qty = debitqty;
			else if ((lenderqty != null) && (!lenderqty.equals("")) && (Float.parseFloat(lenderqty) > 0.0F))
				qty = lenderqty;
			else {
				qty = "0";
			}

			// Foreign currency, exchange rate, settlement method, bill number and bill date are
			// written as fixed defaults.
			String wb = "0.00";
			String hl = "0";
			String jsfs = "";
			String ph = "";
			String phdate = "";

			Long longdeptid = tozwAccountDtl.getDeptid();
			String deptid = "";
			if (longdeptid == null)
				deptid = "";
			else {
				deptid = "\"" + longdeptid.toString() + "\"";
			}

			Long longEmployeeid = tozwAccountDtl.getEmployeeid();
			String employeeid = "";
			if (longEmployeeid == null)
				employeeid = "";
			else
				employeeid = "\"" + longEmployeeid.toString() + "\"";
			Long comid;
			String companyid = null;
			comid = tozwAccountDtl.getCompanyid();
			// The customer code is the financeno of the EntryCustomer for this entry and
			// companyid, or K plus the id when that is missing; e.g. companyid 88 with no
			// financeno gives K88. A null companyid leaves the column empty.
			if (comid != null) {
				Map params = new HashMap<>();
				params.put("entryid", entryid);
				params.put("customid", comid);
				List<EntryCustomer> findByParamMaps = this.getDao().findByParamMaps(EntryCustomer.class, params);
				if (findByParamMaps != null && findByParamMaps.size() > 0) {
					EntryCustomer entryCustomer = findByParamMaps.get(0);
					companyid = entryCustomer.getFinanceno();
					if (companyid == null)
						companyid = "K" + comid;
				} else {
					companyid = "K" + comid;
				}
			}
			if (companyid == null) {
				companyid = "";
			} else if (!companyid.equals("")) {
				companyid = "\"" + companyid + "\"";
			}
			String vendorid = "";
			comid = tozwAccountDtl.getCompanyid();
			// The same companyid is looked up as a supplier through EntrySupplyer, falling back to
			// G plus the id, so a line with a company fills both the customer and vendor columns.
			if (comid != null) {
				Map params = new HashMap<>();
				params.put("entryid", entryid);
				params.put("supplyid", comid);
				List<EntrySupplyer> findByParamMaps = this.getDao().findByParamMaps(EntrySupplyer.class, params);
				if (findByParamMaps != null && findByParamMaps.size() > 0) {
					EntrySupplyer supplyer = findByParamMaps.get(0);
					vendorid = supplyer.getFinanceno();
					if (vendorid == null)
						vendorid = "G" + comid;
				} else {
					vendorid = "G" + comid;
				}
			}
			if (vendorid == null) {
				vendorid = "";
			} else if (!vendorid.equals("")) {
				vendorid = "\"" + vendorid + "\"";
			}

			// employeename, deptname and employeenameb always resolve to empty strings, so their
			// columns are written empty.
			String employeename = "";
			Long empid = tozwAccountDtl.getEmployeeid();
			if (empid != null) {
				employeename = "";
			}

			if (employeename == null) {
				employeename = "";
			} else if (!employeename.equals("")) {
				employeename = "\"" + employeename + "\"";
			}

			String projectid = tozwAccountDtl.getProjectid();
			if ((projectid == null) || (projectid.equals(""))) {
				projectid = "";
			} else {
				projectid = "\"" + projectid + "\"";
			}

			String driverno = tozwAccountDtl.getDriverno();
			if ((driverno == null) || (driverno.equals(""))) {
				driverno = "";
			} else
				driverno = "\"" + driverno + "\"";

			String deptname = null;

			Long deptidvalue = tozwAccountDtl.getDeptid();
			if (deptidvalue != null) {
				deptname = "";
			}
			if (deptname == null) {
				deptname = "";
			} else if (!deptname.equals("")) {
				deptname = "\"" + deptname + "\"";
			}

			String employeenameb = null;
			empid = tozwAccountDtl.getEmployeeid();
			if (empid != null) {
				employeenameb = "";
			}
			if (employeenameb == null) {
				employeenameb = "";
			} else if (!employeenameb.equals("")) {
				employeenameb = "\"" + employeenameb + "\"";
			}

			String companyname = null;
			comid = tozwAccountDtl.getCompanyid();
			if (comid != null) {
				// The company name is read by primary key once per line that has a companyid.
				Company company = (Company) getDao().findByPK(Company.class, "companyid",
						comid);
				companyname = company.getCompanyname();
			}
			if (companyname == null) {
				companyname = "";
			} else if (!companyname.equals("")) {
				companyname = "\"" + companyname + "\"";
			}

			String vendorname = "";

			// Fields are joined in the header's column order; the runs of bare commas emit empty
			// columns between filled ones, and entryname and the name fields fill the later
			// columns.
			String writestr = new StringBuilder(String.valueOf(datetime)).append(",").append(csign).append(",")
					.append(accountid).append(",").append(numfdjs).append(",").append(summary1).append(",")
					.append(kmno).append(",").append(debitmoney).append(",").append(lendermoney).append(",").append(qty)
					.append(",").append(wb).append(",").append(hl).append(",").append(inputman).append(",").append(jsfs)
					.append(",").append(ph).append(",").append(phdate).append(",").append(deptid).append(",")
					.append(employeeid).append(",").append(companyid).append(",").append(vendorid).append(",")
					.append(employeename).append(",").append(projectid).append(",").append(",,,,").append(driverno)
					.append(",,,,,,").append(",,,,,,,,,,,,,,,").append(",").append(entryname).append(",,,,,,,,,,,,")
					.append(",").append(deptname).append(",").append(employeenameb).append(",").append(companyname)
					.append(",").append(vendorname).toString();
			out.write(writestr);
			out.newLine();
		}
		lb_export = true;
		out.close();
		filew.close();
		// exportflag becomes 1 and the document is updated only after every line is written and
		// the writers are closed.
		tozwAccountDoc.setExportflag(1L);
		this.getDao().update(tozwAccountDoc);

		return file.getAbsolutePath();
	}

	/**
	 * 多张凭证导出为一个用友数据文件：逐张按 exportYY 导出（没有细单、已作废的凭证记在该凭证上并跳过），表头一行后依次为
	 * 各凭证的分录行，文件放在服务端文件夹 用友凭证 下供客户端下载；返回文件名，没有凭证导出时为 null
	 */
	public String exportYYs(List<TozwAccountDoc> tozwAccountDocs) throws Exception {
		List<String> lines = new ArrayList<String>();
		for (TozwAccountDoc tozwAccountDoc : tozwAccountDocs) {
			String path = exportYY(tozwAccountDoc);
			if (path == null || path.equals("")) {
				continue;
			}
			// exportYY 用 FileWriter（平台默认字符集）写
			List<String> docLines = Files.readAllLines(new File(path).toPath(), Charset.defaultCharset());
			if (lines.isEmpty()) {
				lines.add(docLines.get(0));
			}
			lines.addAll(docLines.subList(1, docLines.size()));
		}
		if (lines.isEmpty()) {
			return null;
		}
		File dir = new File(new File(System.getProperty("eot.data.dir", "data"), "files"), "用友凭证");
		dir.mkdirs();
		String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(getServerDate()) + "_" + tozwAccountDocs.size() + ".txt";
		Files.write(new File(dir, fileName).toPath(), lines, Charset.defaultCharset());
		return fileName;
	}

	/**
	 * 获取用友账套信息
	 */
	private String[] getAccInfo(TozwAccountDoc tozwAccountDoc) throws Exception {
		// msgs[0] is always "1" and msgs[1] carries the pipe-joined ledger info.
		String[] msgs = new String[2];
		String flag = "";
		String msg = "";

		Long entryid = tozwAccountDoc.getEntryid();
		Long certid = tozwAccountDoc.getCertid();

		String sql = "select docid,acccode,accname,accyear from bms_tozw_config_doc where entryid = :entryid ";
		Map params = new HashMap<>();
		params.put("entryid", entryid);
		List<?> excuteSelect = getDao().executeSelect(sql, params);
		String docid = "";
		String accname = "";
		String acccode = "";
		String accyear = "";
		// Only the first configuration row for the entry is used; if none exists an exception is
		// thrown, which stops exportYY before it creates any file.
		if (excuteSelect != null && excuteSelect.size() > 0) {
			Map map = (Map) excuteSelect.get(0);
			docid = map.get("DOCID").toString();
			acccode = map.get("ACCCODE").toString();
			accname = map.get("ACCNAME").toString();
			accyear = map.get("ACCYEAR").toString();
		} else {
			throw new Exception("独立单元ID：" + entryid + " 尚未定义用友接口导出参数设置，无法执行导出操作！");
		}
		// The voucher sign comes from the configuration detail matching the cert's cert type under
		// that config doc; with no match the default sign 转 is used.
		sql = "select a.csign from bms_tozw_config_dtl a,bms_cert_doc b,bms_cert_type c "
				+ " where b.certtypeid = c.certtypeid and c.certtypeid = a.certtypeid and b.certid =:certid  and a.docid =:docid ";
		params = new HashMap<>();
		params.put("certid", certid);
		params.put("docid", docid);
		List<?> resultList = getDao().executeSelect(sql, params);
		String csign = "";
		if (resultList != null && resultList.size() > 0) {
			Map map = (Map) resultList.get(0);
			csign = map.get("CSIGN").toString();
		} else {
			csign = "转";
		}
		flag = "1";
		msg = new StringBuilder(String.valueOf(acccode)).append("|").append(accname).append("|").append(accyear)
				.append("|").append(csign).toString();
		msgs[0] = flag;
		msgs[1] = msg;
		return msgs;
	}

	/**
	 * 作废
	 */
	public TozwAccountDoc invalid(TozwAccountDoc tozwAccountDoc) {
		// The document is reloaded with a row lock so the usestatus check sees the stored value; a
		// document already at -1 is rejected with EOTException.
		tozwAccountDoc = (TozwAccountDoc) getDao().findByPKWithLock(TozwAccountDoc.class, "accountid",
				tozwAccountDoc.getAccountid());

		Long usestatus = tozwAccountDoc.getUsestatus();
		if ((usestatus != null) && (usestatus.equals(Long.valueOf(-1L)))) {
			throw new EOTException("已经是作废状态");
		}

		tozwAccountDoc.setUsestatus(-1L);
		getDao().update(tozwAccountDoc);
		Long certid;
		certid = tozwAccountDoc.getCertid();

		// The linked cert is also locked and its tozwflag reset to 0; a missing cert is skipped.
		Cert cert = (Cert) getDao().findByPKWithLock(Cert.class, "certid", certid);
		if (cert != null) {
			cert.setTozwflag(0L);
			getDao().update(cert);
		}

		return tozwAccountDoc;
	}

	/**
	 * 原样返回单据，不做处理
	 */
	public TozwAccountDoc setExportFlag(TozwAccountDoc doc) {
		return doc;
	}

	/**
	 * 标志改变为未导出
	 */
	public TozwAccountDoc removeexportflag(TozwAccountDoc tozwAccountDoc) throws Exception {
		Long accountid = tozwAccountDoc.getAccountid();
		try {
			tozwAccountDoc = (TozwAccountDoc) getDao().findByPKWithLock(TozwAccountDoc.class, "accountid",
					accountid);
			if (tozwAccountDoc == null) {
				throw new EOTException("没有找到ID为" + accountid + "的数据");
			}

			Long exportflag = tozwAccountDoc.getExportflag();
			// A null or 0 exportflag throws; only 1 is reset to 0, and any other value is saved
			// unchanged.
			if ((exportflag == null) || (exportflag.longValue() == 0L)) {
				throw new EOTException("ID为" + accountid + "的数据到出标志为否，不用清除");
			}

			if (exportflag.longValue() == 1L)
				tozwAccountDoc.setExportflag(0L);
			update(tozwAccountDoc);

			return tozwAccountDoc;
		} catch (Exception e) {
			// An EOTException is rethrown as is; any other failure falls through to the generic
			// EOTException below.
			if ((e instanceof EOTException))
				throw e;
		}
		throw new EOTException("改变标志失败");
	}

}
