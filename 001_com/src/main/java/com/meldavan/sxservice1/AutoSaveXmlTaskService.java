/*
 * Builds XML exchange files from three database views and writes them to the directory named in
 * the rows' memo column. Each public method runs one select through the injected dao and reads the
 * company id, name and output directory from the first row. It then builds a dom4j tree of
 * SIGNATURE, OBJECT and PACKAGE, with an ENVELOPINFO header and a DATAINFO body that holds one
 * ROWINFO per row. Rows are cut into files of at most 3500 ROWINFO elements. Each full tree goes
 * to genxml, which writes it to disk, and a fresh tree with a new header is started. The three
 * methods share only the dao, so they can be called in any order.
 */
package com.meldavan.sxservice1;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.service.PubService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("autoSaveXmlTaskService")
@Transactional
public class AutoSaveXmlTaskService extends PubService {
	Logger logger = Logger.getLogger(AutoSaveXmlTaskService.class);
	/**
	 * Set only by setDao. Every query in this class goes through it, so the create methods need
	 * injection to have happened first.
	 */
	private EOTDao dao;
	/**
	 * Returns the injected dao, overriding the superclass accessor, so code in PubService that
	 * calls getDao works on the same dao.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("fixPosInDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * in xml定时器
	 * @throws Exception
	 */
	public void createXmlIn()throws Exception{
		// Selects only rows whose zsflag is 0 or null; nvl turns null into 0, so both pass the
		// filter.
		String sql = "select * from eot_zsinterface_in_v where nvl(zsflag,0)=0";
		EOTMap map = new EOTMap();
		List sutoxmllist = dao.executeSelect(sql,map);
		// With no rows the method returns at once, and no file or directory is created.
		if(sutoxmllist==null ||sutoxmllist.size()==0){
			return;
		}
		//一张单据拆分成多个文件初始化
		EOTMap map1 = (EOTMap) sutoxmllist.get(0);
		// Company id, name and output directory come from the first row only and go into every
		// file's header and name, so every row is written as if it belonged to that one company.
		String companyid = map1.getString("companyid");
		String companyname = map1.getString("companyname");
		String registerno = map1.getString("registerno");
		String memo = map1.getString("memo");
		// Counts rows added across all files, not within the current one; the split test below
		// uses this running total modulo 3500.
		int counti = 0;
		Document document = DocumentHelper.createDocument();
		// This header block is built once here and rebuilt in full after every split, so any
		// change to the envelope must be made in both places.
		Element SIGNATURE = document
				.addElement("SIGNATURE", "www.hebfdea.com");

		Element OBJECT = SIGNATURE.addElement("OBJECT");

		Element PACKAGE = OBJECT.addElement("PACKAGE");

		Element ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");

		Element VERSION = ENVELOPINFO.addElement("VERSION");
		VERSION.setText("v1.0");

		Element MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");

		// UUID生成MESSAGE_ID
		UUID uuid = UUID.randomUUID();
		String suuid = uuid.toString();
		// A new random UUID per file gives each file its own MESSAGE_ID.
		MESSAGE_ID.setText(suuid);

		Element FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");

		// 设置文件名,日期+公司编号

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String sj = dateFormat.format(new Date());// 获得当前时间(年,月,日,时,分,秒)
		// The name is a 14-digit timestamp from the local clock followed by the company id, in the
		// form k_in_<yyyyMMddHHmmss>_<companyid>#1.xml. The same string goes into FILE_NAME and is
		// the name genxml writes to.
		String wjname = "k_in_" + sj + "_" + companyid + "#1.xml";
		FILE_NAME.setText(wjname);

		Element MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");
		MESSAGE_TYPE.setText("in");

		Element SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
		SENDER_ID.setText(companyid);

		// 发生时间
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
		// SEND_TIME comes from the local clock when the header is built, not when the file is
		// written.
		String sdsj = df.format(new Date());// new Date()为获取当前系统时间
		Element SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
		SEND_TIME.setText(sdsj);

		Element RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
		RECEIVER_ID.setText("1300000000");

		Element SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
		SOFTTYPE.setText("1");

		Element SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
		SENDERNAME.setText(companyname);

		// Rows are appended under this element. Rebinding it after a split is what sends later
		// rows into the new document.
		Element DATAINFO = PACKAGE.addElement("DATAINFO");
			
		for (int i = 0; i < sutoxmllist.size(); i++) {
			// Each row's columns are read as strings and copied into ROWINFO children in a fixed
			// order, from I_ITEM_CODE through BILL_TYPE.
			EOTMap map2 = (EOTMap) sutoxmllist.get(i);
			String i_item_code1 = map2.getString("i_item_code");
			String YPPH1 = map2.getString("ypph");
			String VDATE1 = map2.getString("vdate");
			String PACKAGE2 = map2.getString("package");		
			String UNIT1= map2.getString("unit");
			String NUM1 = map2.getString("num");
			String JZ_DATE1 = map2.getString("jz_date");
			String FPH1 = map2.getString("fph");
			map2.getLong("fph");
			String I_MER_CODE1 = map2.getString("i_mer_code");
			String MER_NAME1 = map2.getString("mer_name");
			String MERA_CODE1 = map2.getString("mera_code");
			String BILL_TYPE1= map2.getString("bill_type");
			
			
			Element ROWINFO = DATAINFO.addElement("ROWINFO");

			Element I_ITEM_CODE = ROWINFO.addElement("I_ITEM_CODE");
			I_ITEM_CODE.setText(i_item_code1);

			Element YPPH = ROWINFO.addElement("YPPH");
			YPPH.setText(YPPH1);
			Element VDATE = ROWINFO.addElement("VDATE");
			VDATE.setText(VDATE1);
			Element PACKAGE1 = ROWINFO.addElement("PACKAGE");
			PACKAGE1.setText(PACKAGE2);

			Element UNIT = ROWINFO.addElement("UNIT");
			UNIT.setText(UNIT1);

			Element NUM = ROWINFO.addElement("NUM");
			NUM.setText(NUM1);
			Element JZ_DATE = ROWINFO.addElement("JZ_DATE");
			JZ_DATE.setText(JZ_DATE1);
			Element FPH = ROWINFO.addElement("FPH");
			FPH.setText(FPH1);
			Element I_MER_CODE = ROWINFO.addElement("I_MER_CODE");
			I_MER_CODE.setText(I_MER_CODE1);
			Element MER_NAME = ROWINFO.addElement("MER_NAME");
			MER_NAME.setText(MER_NAME1);
			Element MERA_CODE = ROWINFO.addElement("MERA_CODE");
			MERA_CODE.setText(MERA_CODE1);
			Element BILL_TYPE = ROWINFO.addElement("BILL_TYPE");
			BILL_TYPE.setText(BILL_TYPE1);

			// The row is counted only after it has been added, so counti equals the number of rows
			// already placed in the trees.
			counti++;
			// For up to 3500 rows everything stays in one document, which is written once, after
			// the last row. For example, 3500 rows give a single file at counti 3500.
			if (sutoxmllist.size() <= 3500) {
				if (sutoxmllist.size() == counti) {
					genxml(memo, document, wjname);
					System.out.println("生成单独入库xml成功" + wjname);
				}
			} else {
				// For more than 3500 rows, every 3500th row closes the current file. For example,
				// 7200 rows write file one at counti 3500 and file two at 7000, and the last 200
				// rows are written by the branch below.
				if (counti % 3500 == 0) {
					genxml(memo, document, wjname);
					System.out.println("生成入库拆分xml成功" + wjname);
					// 重新初始化对象
					document = DocumentHelper.createDocument();
					SIGNATURE = document.addElement("SIGNATURE",
							"www.hebfdea.com");

					OBJECT = SIGNATURE.addElement("OBJECT");

					PACKAGE = OBJECT.addElement("PACKAGE");

					ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");

					VERSION = ENVELOPINFO.addElement("VERSION");
					VERSION.setText("v1.0");

					MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");

					// UUID生成MESSAGE_ID
					UUID uuid2 = UUID.randomUUID();
					String suuid2 = uuid2.toString();
					MESSAGE_ID.setText(suuid2);

					FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");
                 
					//取服务器时间
					Date serverdate = getServerDate();
					// Unlike the first file, later file names use getServerDate from the
					// superclass plus 1000 ms instead of the local clock.
					serverdate.setTime(serverdate.getTime() + 1000L); //加一秒
                    
					//设置时间格式
					SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式				
					String sj2 = dateFormat2.format(serverdate);
					wjname = "k_in_" + sj2 + "_" + companyid + "#1.xml";
					FILE_NAME.setText(wjname);

					MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");
					MESSAGE_TYPE.setText("in");

					SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
					SENDER_ID.setText(companyid);
					// 发生时间
					df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
					// SEND_TIME of a split file still comes from the local clock, not from the
					// server date used in its name.
					sdsj = df.format(new Date());// new Date()为获取当前系统时间
					SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
					SEND_TIME.setText(sdsj);

					RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
					RECEIVER_ID.setText("1300000000");

					SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
					SOFTTYPE.setText("1");

					SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
					SENDERNAME.setText(companyname);

					DATAINFO = PACKAGE.addElement("DATAINFO");
				} else {
					// Writes the last, partial chunk when the final row is reached. When the row
					// count is an exact multiple of 3500, such as 7000, the final row goes through
					// the branch above instead. The empty tree started there is never written,
					// because the loop ends.
					if (sutoxmllist.size() == counti) {
						genxml(memo, document, wjname);
						System.out.println("生成拆分入库最后一个xml成功"+wjname);
					}
				}
			}
		}
	}
	
	/**
	 * Writes the tree pretty-printed in UTF-8 to memo joined with wjname. It creates the directory
	 * and any missing parents first. A file that already has that name is overwritten, because
	 * FileOutputStream truncates it.
	 */
	private void genxml(String memo,Document document,String wjname) throws UnsupportedEncodingException, FileNotFoundException, IOException{
		OutputFormat format = OutputFormat.createPrettyPrint();
		format.setEncoding("utf-8");
		File dir = new File(memo);
		File dir2 = new File(dir.getPath());
		if (!dir.exists()) {
			dir2.mkdirs();
		}
		// The directory path and file name are joined with a backslash separator.
		File file = new File(dir2 + "\\" + wjname);

		XMLWriter writer = new XMLWriter(new FileOutputStream(file), format);
		writer.setEscapeText(false);
		writer.write(document);// 将document中的内容写入文件中
		// Closing the writer flushes the buffered XML to the file. Any IOException goes up to the
		// calling create method.
		writer.close();
	}
	
	
	/**
	 * Mirrors createXmlIn, but reads the out view and uses the k_out_ prefix and the MESSAGE_TYPE
	 * value out.
	 */
	public void createXmlOut()throws Exception{
		// Same filter as the in query: only rows whose zsflag is 0 or null are selected.
		String sql = "select * from EOT_ZSINTERFACE_OUT_V where nvl(zsflag,0)=0";
		EOTMap map = new EOTMap();
		List satoxmllist = dao.executeSelect(sql,map);
		if(satoxmllist==null ||satoxmllist.size()==0){
			return;
		}
		//一张单据拆分成多个文件初始化
		EOTMap map1 = (EOTMap) satoxmllist.get(0);
		String companyid = map1.getString("companyid");
		String companyname = map1.getString("companyname");
		String registerno = map1.getString("registerno");
		String memo = map1.getString("memo");
		int counti = 0;
		Document document = DocumentHelper.createDocument();
		Element SIGNATURE = document
				.addElement("SIGNATURE", "www.hebfdea.com");

		Element OBJECT = SIGNATURE.addElement("OBJECT");

		Element PACKAGE = OBJECT.addElement("PACKAGE");

		Element ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");

		Element VERSION = ENVELOPINFO.addElement("VERSION");
		VERSION.setText("v1.0");

		Element MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");

		// UUID生成MESSAGE_ID
		UUID uuid = UUID.randomUUID();
		String suuid = uuid.toString();
		MESSAGE_ID.setText(suuid);

		Element FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");

		// 设置文件名,日期+公司编号

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String sj = dateFormat.format(new Date());// 获得当前时间(年,月,日,时,分,秒)
		// The out file name follows the in pattern: a local-clock timestamp plus the company id,
		// with the k_out_ prefix.
		String wjname = "k_out_" + sj + "_" + companyid + "#1.xml";
		FILE_NAME.setText(wjname);

		Element MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");
		MESSAGE_TYPE.setText("out");

		Element SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
		SENDER_ID.setText(companyid);

		// 发生时间
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
		String sdsj = df.format(new Date());// new Date()为获取当前系统时间
		Element SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
		SEND_TIME.setText(sdsj);

		Element RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
		RECEIVER_ID.setText("1300000000");

		Element SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
		SOFTTYPE.setText("1");

		Element SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
		SENDERNAME.setText(companyname);

		Element DATAINFO = PACKAGE.addElement("DATAINFO");

		for (int i = 0; i < satoxmllist.size(); i++) {
			EOTMap map2 = (EOTMap) satoxmllist.get(i);
			String i_item_code1 = map2.getString("i_item_code");
			String YPPH1 = map2.getString("ypph");
			String VDATE1 = map2.getString("vdate");
			String PACKAGE2 = map2.getString("package");		
			String UNIT1= map2.getString("unit");
			String NUM1 = map2.getString("num");
			String JZ_DATE1 = map2.getString("jz_date");
			String FPH1 = map2.getString("fph");
			map2.getLong("fph");
			String I_MER_CODE1 = map2.getString("i_mer_code");
			String MER_NAME1 = map2.getString("mer_name");
			String MERA_CODE1 = map2.getString("mera_code");
			String BILL_TYPE1= map2.getString("bill_type");
			
			
			// Each row gets the same children as in the in file, in the same order.
			Element ROWINFO = DATAINFO.addElement("ROWINFO");

			Element I_ITEM_CODE = ROWINFO.addElement("I_ITEM_CODE");
			I_ITEM_CODE.setText(i_item_code1);

			Element YPPH = ROWINFO.addElement("YPPH");
			YPPH.setText(YPPH1);
			Element VDATE = ROWINFO.addElement("VDATE");
			VDATE.setText(VDATE1);
			Element PACKAGE1 = ROWINFO.addElement("PACKAGE");
			PACKAGE1.setText(PACKAGE2);

			Element UNIT = ROWINFO.addElement("UNIT");
			UNIT.setText(UNIT1);

			Element NUM = ROWINFO.addElement("NUM");
			NUM.setText(NUM1);
			Element JZ_DATE = ROWINFO.addElement("JZ_DATE");
			JZ_DATE.setText(JZ_DATE1);
			Element FPH = ROWINFO.addElement("FPH");
			FPH.setText(FPH1);
			Element I_MER_CODE = ROWINFO.addElement("I_MER_CODE");
            // A null I_MER_CODE becomes empty element text. The same pattern follows for MER_NAME
            // and MERA_CODE.
            if(I_MER_CODE1 !=null && I_MER_CODE1!="" ){
            	I_MER_CODE.setText(I_MER_CODE1);
            }else{
            	I_MER_CODE.setText("");
            }
			
			Element MER_NAME = ROWINFO.addElement("MER_NAME");
			if(MER_NAME1 !=null && MER_NAME1!="" ){
				MER_NAME.setText(MER_NAME1);
            }else{
            	MER_NAME.setText("");
            }
			Element MERA_CODE = ROWINFO.addElement("MERA_CODE");
			if(MERA_CODE1 !=null && MERA_CODE1!="" ){
				MERA_CODE.setText(MERA_CODE1);
            }else{
            	MERA_CODE.setText("");
            }
			Element BILL_TYPE = ROWINFO.addElement("BILL_TYPE");
			BILL_TYPE.setText(BILL_TYPE1);

			counti++;
			// Same 3500-row split rule as createXmlIn. For example, 3600 rows give one file of
			// 3500 rows and one of 100.
			if (satoxmllist.size() <= 3500) {
				if (satoxmllist.size() == counti) {
					genxml(memo, document, wjname);
					System.out.println("生成单独出库xml成功" + wjname);
				}
			} else {
				if (counti % 3500 == 0) {
					genxml(memo, document, wjname);
					System.out.println("生成拆分出库xml成功" + wjname);
					// 重新初始化对象
					document = DocumentHelper.createDocument();
					SIGNATURE = document.addElement("SIGNATURE",
							"www.hebfdea.com");

					OBJECT = SIGNATURE.addElement("OBJECT");

					PACKAGE = OBJECT.addElement("PACKAGE");

					ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");

					VERSION = ENVELOPINFO.addElement("VERSION");
					VERSION.setText("v1.0");

					MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");

					// UUID生成MESSAGE_ID
					UUID uuid2 = UUID.randomUUID();
					String suuid2 = uuid2.toString();
					MESSAGE_ID.setText(suuid2);

					FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");
					//取服务器时间
					Date serverdate = getServerDate();
					// Later out file names use the server date plus one second, as in createXmlIn.
					serverdate.setTime(serverdate.getTime() + 1000L); //加一秒
					//设置时间格式
					SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式				
					String sj2 = dateFormat2.format(serverdate);
					wjname = "k_out_" + sj2 + "_" + companyid + "#1.xml";
					FILE_NAME.setText(wjname);

					MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");
					MESSAGE_TYPE.setText("out");

					SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
					SENDER_ID.setText(companyid);
					// 发生时间
					df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
					sdsj = df.format(new Date());// new Date()为获取当前系统时间
					SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
					SEND_TIME.setText(sdsj);

					RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
					RECEIVER_ID.setText("1300000000");

					SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
					SOFTTYPE.setText("1");

					SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
					SENDERNAME.setText(companyname);

					DATAINFO = PACKAGE.addElement("DATAINFO");
				} else {
					// Writes the final partial chunk. An exact multiple of 3500 is fully written
					// by the split branch instead.
					if (satoxmllist.size() == counti) {
						genxml(memo, document, wjname);
						System.out.println("生成拆分出库最后一个xml成功"+wjname);
					}
				}
			}
		}
	}
	/**
	 * Same flow for the init view, with the k_init_ prefix and the MESSAGE_TYPE value init. Its
	 * rows carry BARCODE but no invoice, merchant or bill-type columns.
	 */
	public void createXmlInit()throws Exception{
		// There is no zsflag filter here, so every row of the view is exported on each call.
		String sql = "select * from EOT_ZSINTERFACE_INIT_V ";
		EOTMap map = new EOTMap();
		List inittoxmllist = dao.executeSelect(sql,map);
		// An empty result writes nothing.
		if(inittoxmllist==null ||inittoxmllist.size()==0){
			return;
		}
		//一张单据拆分成多个文件初始化
		EOTMap map1 = (EOTMap) inittoxmllist.get(0);
		String companyid = map1.getString("companyid");
		String companyname = map1.getString("companyname");
		String registerno = map1.getString("registerno");
		String memo = map1.getString("memo");
		int counti = 0;
		Document document = DocumentHelper.createDocument();
		Element SIGNATURE = document
				.addElement("SIGNATURE", "www.hebfdea.com");

		Element OBJECT = SIGNATURE.addElement("OBJECT");

		Element PACKAGE = OBJECT.addElement("PACKAGE");

		Element ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");

		Element VERSION = ENVELOPINFO.addElement("VERSION");
		VERSION.setText("v1.0");

		Element MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");

		// UUID生成MESSAGE_ID
		UUID uuid = UUID.randomUUID();
		String suuid = uuid.toString();
		MESSAGE_ID.setText(suuid);

		Element FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");

		// 设置文件名,日期+公司编号

		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
		String sj = dateFormat.format(new Date());// 获得当前时间(年,月,日,时,分,秒)
		String wjname = "k_init_" + sj + "_" + companyid + "#1.xml";
		FILE_NAME.setText(wjname);

		Element MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");
		MESSAGE_TYPE.setText("init");

		Element SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
		SENDER_ID.setText(companyid);

		// 发生时间
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
		String sdsj = df.format(new Date());// new Date()为获取当前系统时间
		Element SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
		SEND_TIME.setText(sdsj);

		Element RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
		RECEIVER_ID.setText("1300000000");

		Element SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
		SOFTTYPE.setText("1");

		Element SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
		SENDERNAME.setText(companyname);

		Element DATAINFO = PACKAGE.addElement("DATAINFO");
			
		// Each init row yields I_ITEM_CODE, BARCODE, YPPH, VDATE, PACKAGE, UNIT, NUM and JZ_DATE,
		// in that order.
		for (int i = 0; i < inittoxmllist.size(); i++) {
			EOTMap map2 = (EOTMap) inittoxmllist.get(i);
			String i_item_code1 = map2.getString("i_item_code");
			String Barcode1 = map2.getString("barcode");
			String YPPH1 = map2.getString("ypph");
			String VDATE1 = map2.getString("vdate");
			String PACKAGE2 = map2.getString("package");		
			String UNIT1= map2.getString("unit");
			String NUM1 = map2.getString("num");
			String JZ_DATE1 = map2.getString("jz_date");

			
			Element ROWINFO = DATAINFO.addElement("ROWINFO");

			Element I_ITEM_CODE = ROWINFO.addElement("I_ITEM_CODE");
			I_ITEM_CODE.setText(i_item_code1);
            
			Element BARCODE = ROWINFO.addElement("BARCODE");
			// A null barcode becomes empty BARCODE text instead of being passed on.
			if(Barcode1 !=null && Barcode1!="" ){
				BARCODE.setText(Barcode1);
            }else{
            	BARCODE.setText("");
            }
			Element YPPH = ROWINFO.addElement("YPPH");
			YPPH.setText(YPPH1);
			Element VDATE = ROWINFO.addElement("VDATE");
			VDATE.setText(VDATE1);
			Element PACKAGE1 = ROWINFO.addElement("PACKAGE");
			PACKAGE1.setText(PACKAGE2);

			Element UNIT = ROWINFO.addElement("UNIT");
			UNIT.setText(UNIT1);

			Element NUM = ROWINFO.addElement("NUM");
			NUM.setText(NUM1);
			Element JZ_DATE = ROWINFO.addElement("JZ_DATE");
			JZ_DATE.setText(JZ_DATE1);
			
			counti++;
			// Same split rule as the other two methods: up to 3500 rows go in one file, and larger
			// sets are cut every 3500 rows.
			if (inittoxmllist.size() <= 3500) {
				if (inittoxmllist.size() == counti) {
					genxml(memo, document, wjname);
					System.out.println("生成单独库存xml成功" + wjname);
				}
			} else {
				if (counti % 3500 == 0) {
					genxml(memo, document, wjname);
					System.out.println("生成拆分库存xml成功" + wjname);
					// 重新初始化对象
					document = DocumentHelper.createDocument();
					SIGNATURE = document.addElement("SIGNATURE",
							"www.hebfdea.com");

					OBJECT = SIGNATURE.addElement("OBJECT");

					PACKAGE = OBJECT.addElement("PACKAGE");

					ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");

					VERSION = ENVELOPINFO.addElement("VERSION");
					VERSION.setText("v1.0");

					MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");

					// UUID生成MESSAGE_ID
					UUID uuid2 = UUID.randomUUID();
					String suuid2 = uuid2.toString();
					MESSAGE_ID.setText(suuid2);

					FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");
                    
					//取服务器时间
					Date serverdate = getServerDate();
					// As in the other methods, later init file names use the server date plus one
					// second.
					serverdate.setTime(serverdate.getTime() + 1000L); //加一秒
					//设置时间格式
					SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式				
					String sj2 = dateFormat2.format(serverdate);
					
					wjname = "k_init_" + sj2 + "_" + companyid + "#1.xml";
					FILE_NAME.setText(wjname);

					MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");
					MESSAGE_TYPE.setText("init");

					SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
					SENDER_ID.setText(companyid);
					// 发生时间
					df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 设置日期格式
					sdsj = df.format(new Date());// new Date()为获取当前系统时间
					SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
					SEND_TIME.setText(sdsj);

					RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
					RECEIVER_ID.setText("1300000000");

					SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
					SOFTTYPE.setText("1");

					SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
					SENDERNAME.setText(companyname);

					DATAINFO = PACKAGE.addElement("DATAINFO");
				} else {
					// Writes the last partial chunk. If the count is an exact multiple of 3500,
					// the 3500 branch has already written it.
					if (inittoxmllist.size() == counti) {
						genxml(memo, document, wjname);
						System.out.println("生成拆分库存最后一个xml成功"+wjname);
					}
				}
			}
		}
	}
}
