/*
 * Exports pending inbound, outbound and initial-stock records to XML files, with separate files
 * for each shop. Each create method first selects the distinct shop ids that have rows whose
 * zsflag is null or 0 in its view. It then loads that shop's rows, takes the sender id, sender
 * name and output directory from the first row, and builds a dom4j document. The document has one
 * ENVELOPINFO header and one ROWINFO element per row under DATAINFO, and genxml writes it as
 * UTF-8. A shop with more than 3500 rows is split into several files of 3500 rows each, and each
 * file gets its own message id and file name.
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

@Service("autoSaveXmlTasklsService")
@Transactional
public class AutoSaveXmlTasklsService extends PubService {

	Logger logger = Logger.getLogger(AutoSaveXmlTasklsService.class);

	/**
	 * Set only through setDao; every query in the three create methods goes through this field, so
	 * injection must have happened before any of them is called.
	 */
	private EOTDao dao;

	/**
	 * 获取dao
	 *
	 * @return
	 */
	@Override
	public EOTDao getDao() {
		// Because this overrides the PubService accessor, any call to getDao on this service,
		// including one from inherited code, returns the dao injected under the fixPosInDtlDao
		// qualifier.
		return dao;
	}

	/**
	 * 注入EOTDao
	 *
	 * @param dao
	 */
	@Autowired
	@Qualifier("fixPosInDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	// 入库的xml生成
	public void createXmlIn() throws Exception {

		// nvl maps a null zsflag to 0, so shops whose rows have a null flag count as pending just
		// like a flag of 0.
		String mdsql = "select distinct shopid from eot_zsinterface_in_v where nvl(zsflag,0)=0";
		EOTMap mdmap = new EOTMap();
		List mdlist = dao.executeSelect(mdsql, mdmap);
		// With no pending shops the method returns without creating any document or file.
		if (mdlist == null || mdlist.size() == 0) {
		} else {
			for (int j = 0; j < mdlist.size(); j++) {

				EOTMap shopmap = (EOTMap) mdlist.get(j);
				Long shopid = shopmap.getLong("shopid");

				// 区分商家，需要创建多个xml
				String sql = "select * from eot_zsinterface_in_v where nvl(zsflag,0)=0 and shopid=" + shopid;
				EOTMap map = new EOTMap();
				// The row query repeats the pending filter, so a shop's files contain only its
				// unflagged rows, in the order the view returns them.
				List sutoxmllist = dao.executeSelect(sql, map);
				if (sutoxmllist == null || sutoxmllist.size() == 0) {
				} else {

					EOTMap map1 = (EOTMap) sutoxmllist.get(0);
					// Shop-level values are read from the first row only, so later rows are
					// assumed to carry the same company id, name and output directory; a null
					// company id becomes "00000000" in both SENDER_ID and the file name.
					String companyid = map1.getString("companyid") == null ? "00000000" : map1.getString("companyid");
					// 商家编号 企业id
					String companyname = map1.getString("companyname");// 商家名称
					@SuppressWarnings("unused")
					String registerno = map1.getString("registerno");// 商家批文号
					// memo is passed to genxml as the directory the shop's files are written to.
					String memo = map1.getString("memo");// 商家xml生成地址
					// Counts rows added for this shop across every split; it is never reset when a
					// new document starts, so the split test fires at 3500, 7000 and so on.
					int counti = 0;

					Document document = DocumentHelper.createDocument();
					Element SIGNATURE = document.addElement("SIGNATURE", "www.hebfdea.com");
					Element OBJECT = SIGNATURE.addElement("OBJECT");
					Element PACKAGE = OBJECT.addElement("PACKAGE");
					Element ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");

					Element VERSION = ENVELOPINFO.addElement("VERSION");
					VERSION.setText("v1.0");

					Element MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");
					// Each document, including each split part, gets a fresh random MESSAGE_ID.
					UUID uuid = UUID.randomUUID();
					String suuid = uuid.toString();
					MESSAGE_ID.setText(suuid);

					Element FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
					String sj = dateFormat.format(new Date());
					// The name has the form k_in_<yyyyMMddHHmmss>_<companyid>#1.xml; the timestamp
					// has one-second resolution, and the same string is stored in FILE_NAME and
					// used as the file name on disk.
					String wjname = "k_in_" + sj + "_" + companyid + "#1.xml";
					FILE_NAME.setText(wjname);

					Element MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");
					MESSAGE_TYPE.setText("in");

					Element SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
					SENDER_ID.setText(companyid);

					SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					String sdsj = df.format(new Date());
					Element SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
					SEND_TIME.setText(sdsj);

					Element RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
					// Every file from every method carries this same fixed receiver id.
					RECEIVER_ID.setText("1300000000");

					Element SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
					SOFTTYPE.setText("1");

					Element SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
					SENDERNAME.setText(companyname);
					
					// DATAINFO is the container for ROWINFO elements; it is reassigned whenever a
					// split starts a new document.
					Element DATAINFO = PACKAGE.addElement("DATAINFO");

					for (int i = 0; i < sutoxmllist.size(); i++) {

						EOTMap map2 = (EOTMap) sutoxmllist.get(i);
						String I_ITEM_CODE1 = map2.getString("i_item_code");
						String YPPH1 = map2.getString("ypph");
						String VDATE1 = map2.getString("vdate");
						String PACKAGE2 = map2.getString("package");
						String UNIT1 = map2.getString("unit");
						String NUM1 = map2.getString("num");
						String JZ_DATE1 = map2.getString("jz_date");
						String FPH1 = map2.getString("fph");
						map2.getLong("fph");
						String I_MER_CODE1 = map2.getString("i_mer_code");
						String MER_NAME1 = map2.getString("mer_name");
						String MERA_CODE1 = map2.getString("mera_code");
						String BILL_TYPE1 = map2.getString("bill_type");

						// Each row becomes a ROWINFO with twelve children in a fixed order; the
						// values are copied as strings from the view columns of the same names.
						Element ROWINFO = DATAINFO.addElement("ROWINFO");
						Element I_ITEM_CODE = ROWINFO.addElement("I_ITEM_CODE");
						I_ITEM_CODE.setText(I_ITEM_CODE1);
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

						// Chooses the output case by total row count. Example: with 3500 rows the
						// single file is written after the 3500th row. With 3501 rows, the first
						// file is written at counti 3500 and the second file, holding one row, at
						// counti 3501. With exactly 7000 rows, both files are written by the
						// modulo branch, and the document created after the second one gets no
						// rows and is not written.
						counti++;
						if (sutoxmllist.size() <= 3500) {
							if (sutoxmllist.size() == counti) {
								genxml(memo, document, wjname);
								System.out.println("生成单独入库xml成功" + shopid + "-" + wjname);
							}
						} else {// 3500行一生成，平均xml文件
							// Writes the full 3500-row document, then rebuilds the whole header in
							// a new document so that the following rows go into a separate file.
							if (counti % 3500 == 0) {
								genxml(memo, document, wjname);
								System.out.println("生成入库拆分xml成功" + wjname);
								document = DocumentHelper.createDocument();
								SIGNATURE = document.addElement("SIGNATURE", "www.hebfdea.com");
								OBJECT = SIGNATURE.addElement("OBJECT");
								PACKAGE = OBJECT.addElement("PACKAGE");
								ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");

								VERSION = ENVELOPINFO.addElement("VERSION");
								VERSION.setText("v1.0");

								MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");
								UUID uuid2 = UUID.randomUUID();
								String suuid2 = uuid2.toString();
								MESSAGE_ID.setText(suuid2);

								FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");
								// The next file's timestamp comes from getServerDate shifted
								// forward by 1000 ms, not from the local clock used for the first
								// file's name.
								Date date2 = this.getServerDate();
								date2.setTime(date2.getTime() + 1000);
								SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");
								String sj2 = dateFormat2.format(date2);
								wjname = "k_in_" + sj2 + "_" + companyid + "#1.xml";
								FILE_NAME.setText(wjname);

								MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");
								MESSAGE_TYPE.setText("in");

								SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
								SENDER_ID.setText(companyid);

								df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
								// SEND_TIME in split files still comes from the local clock, not
								// from the shifted server date.
								sdsj = df.format(new Date());
								SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
								SEND_TIME.setText(sdsj);

								RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
								RECEIVER_ID.setText("1300000000");

								SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
								SOFTTYPE.setText("1");

								SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
								SENDERNAME.setText(companyname);
								DATAINFO = PACKAGE.addElement("DATAINFO");
							} else if (sutoxmllist.size() == counti) {
								genxml(memo, document, wjname);
								System.out.println("生成拆分入库最后一个xml成功" + shopid + "-" + wjname);
							}
						}
					}
				}
			}
		}

	}

	// 出库的xml生成
	public void createXmlOut() throws Exception {

		// Same flow as createXmlIn, but it reads the outbound view, uses the k_out_ file prefix
		// and sets MESSAGE_TYPE to out.
		String mdsql = "select distinct shopid from eot_zsinterface_out_v where nvl(zsflag,0)=0";
		EOTMap mdmap = new EOTMap();
		List mdlist = dao.executeSelect(mdsql, mdmap);
		if (mdlist == null || mdlist.size() == 0) {
		} else {
			for (int j = 0; j < mdlist.size(); j++) {

				EOTMap shopmap = (EOTMap) mdlist.get(j);
				Long shopid = shopmap.getLong("shopid");

				// 区分商家，需要创建多个xml
				String sql = "select * from EOT_ZSINTERFACE_OUT_V where nvl(zsflag,0)=0 and shopid=" + shopid;
				EOTMap map = new EOTMap();
				// Only this shop's pending rows are loaded; an empty result skips the shop without
				// writing a file.
				List satoxmllist = dao.executeSelect(sql, map);
				if (satoxmllist == null || satoxmllist.size() == 0) {
				} else {

					EOTMap map1 = (EOTMap) satoxmllist.get(0);
					// As in the inbound export, the company id falls back to "00000000" and the
					// name and output directory come from the first row only.
					String companyid = map1.getString("companyid") == null ? "00000000" : map1.getString("companyid");
					// 商家编号 企业id
					String companyname = map1.getString("companyname");// 商家名称
					@SuppressWarnings("unused")
					String registerno = map1.getString("registerno");// 商家批文号
					String memo = map1.getString("memo");// 商家xml生成地址
					int counti = 0;

					Document document = DocumentHelper.createDocument();
					Element SIGNATURE = document.addElement("SIGNATURE", "www.hebfdea.com");
					Element OBJECT = SIGNATURE.addElement("OBJECT");
					Element PACKAGE = OBJECT.addElement("PACKAGE");
					Element ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");

					Element VERSION = ENVELOPINFO.addElement("VERSION");
					VERSION.setText("v1.0");

					Element MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");
					UUID uuid = UUID.randomUUID();
					String suuid = uuid.toString();
					MESSAGE_ID.setText(suuid);

					Element FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
					String sj = dateFormat.format(new Date());
					String wjname = "k_out_" + sj + "_" + companyid + "#1.xml";
					FILE_NAME.setText(wjname);

					Element MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");
					MESSAGE_TYPE.setText("out");

					Element SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
					SENDER_ID.setText(companyid);

					SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					String sdsj = df.format(new Date());
					Element SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
					SEND_TIME.setText(sdsj);

					Element RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
					RECEIVER_ID.setText("1300000000");

					Element SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
					SOFTTYPE.setText("1");

					Element SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
					SENDERNAME.setText(companyname);
					// Header fields and element order match the inbound envelope; only the type
					// text and the file prefix differ.
					Element DATAINFO = PACKAGE.addElement("DATAINFO");

					for (int i = 0; i < satoxmllist.size(); i++) {
						EOTMap map2 = (EOTMap) satoxmllist.get(i);
						String I_ITEM_CODE1 = map2.getString("i_item_code");
						String YPPH1 = map2.getString("ypph");
						String VDATE1 = map2.getString("vdate");
						String PACKAGE2 = map2.getString("package");
						String UNIT1 = map2.getString("unit");
						String NUM1 = map2.getString("num");
						String JZ_DATE1 = map2.getString("jz_date");
						String FPH1 = map2.getString("fph");
						map2.getLong("fph");
						String I_MER_CODE1 = map2.getString("i_mer_code");
						String MER_NAME1 = map2.getString("mer_name");
						String MERA_CODE1 = map2.getString("mera_code");
						String BILL_TYPE1 = map2.getString("bill_type");

						Element ROWINFO = DATAINFO.addElement("ROWINFO");
						Element I_ITEM_CODE = ROWINFO.addElement("I_ITEM_CODE");
						I_ITEM_CODE.setText(I_ITEM_CODE1);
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
						// When the merchant code is null, the element is given empty text, so the
						// element is always present in the row. The same rule applies to MER_NAME
						// and MERA_CODE below.
						if (I_MER_CODE1 != null && I_MER_CODE1 != "") {
							I_MER_CODE.setText(I_MER_CODE1);
						} else {
							I_MER_CODE.setText("");
						}
						Element MER_NAME = ROWINFO.addElement("MER_NAME");
						if (MER_NAME1 != null && MER_NAME1 != "") {
							MER_NAME.setText(MER_NAME1);
						} else {
							MER_NAME.setText("");
						}
						Element MERA_CODE = ROWINFO.addElement("MERA_CODE");
						if (MERA_CODE1 != null && MERA_CODE1 != "") {
							MERA_CODE.setText(MERA_CODE1);
						} else {
							MERA_CODE.setText("");
						}
						Element BILL_TYPE = ROWINFO.addElement("BILL_TYPE");
						BILL_TYPE.setText(BILL_TYPE1);

						counti++;
						// Same split rule as the inbound export: one file for up to 3500 rows,
						// otherwise a file at every 3500th row and a final file for any remainder.
						if (satoxmllist.size() <= 3500) {
							if (satoxmllist.size() == counti) {
								genxml(memo, document, wjname);
								System.out.println("生成单独出库xml成功" + shopid + "-" + wjname);
							}
						} else {// 3500行一生成，平均xml文件
							if (counti % 3500 == 0) {
								genxml(memo, document, wjname);
								System.out.println("生成拆分出库xml成功" + shopid + "-" + wjname);
								document = DocumentHelper.createDocument();
								SIGNATURE = document.addElement("SIGNATURE", "www.hebfdea.com");
								OBJECT = SIGNATURE.addElement("OBJECT");
								PACKAGE = OBJECT.addElement("PACKAGE");
								ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");

								VERSION = ENVELOPINFO.addElement("VERSION");
								VERSION.setText("v1.0");

								MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");
								UUID uuid2 = UUID.randomUUID();
								String suuid2 = uuid2.toString();
								MESSAGE_ID.setText(suuid2);

								FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");
								// The split file's timestamp is getServerDate plus one second,
								// formatted to seconds.
								Date date2 = this.getServerDate();
								date2.setTime(date2.getTime() + 1000);
								SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");
								String sj2 = dateFormat2.format(date2);
								wjname = "k_out_" + sj2 + "_" + companyid + "#1.xml";
								FILE_NAME.setText(wjname);

								MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");
								MESSAGE_TYPE.setText("out");

								SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
								SENDER_ID.setText(companyid);

								df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
								sdsj = df.format(new Date());
								SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
								SEND_TIME.setText(sdsj);

								RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
								RECEIVER_ID.setText("1300000000");

								SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
								SOFTTYPE.setText("1");

								SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
								SENDERNAME.setText(companyname);
								// Later rows are appended to this new DATAINFO, so the document
								// that was just written is not changed again.
								DATAINFO = PACKAGE.addElement("DATAINFO");
							} else if (satoxmllist.size() == counti) {
								// Runs only when the total row count is not a multiple of 3500 and
								// the last row has just been added.
								genxml(memo, document, wjname);
								System.out.println("生成拆分出库最后一个xml成功" + shopid + "-" + wjname);
							}
						}
					}
				}
			}
		}
	}

	// 初始库存的xml生成
	public void createXmlInit() throws Exception {

		// The shop list applies the pending zsflag filter, which decides which shops get an
		// initial-stock export.
		String mdsql = "select distinct shopid from eot_zsinterface_init_v where nvl(zsflag,0)=0";
		EOTMap mdmap = new EOTMap();
		List mdlist = dao.executeSelect(mdsql, mdmap);
		if (mdlist == null || mdlist.size() == 0) {
		} else {
			for (int j = 0; j < mdlist.size(); j++) {

				EOTMap shopmap = (EOTMap) mdlist.get(j);
				Long shopid = shopmap.getLong("shopid");

				// 区分商家，需要创建多个xml
				String sql = "select * from EOT_ZSINTERFACE_INIT_V where shopid=" + shopid;
				EOTMap map = new EOTMap();
				List inittoxmllist = dao.executeSelect(sql, map);
				if (inittoxmllist == null || inittoxmllist.size() == 0) {
				} else {

					EOTMap map1 = (EOTMap) inittoxmllist.get(0);
					// Shop-level fields come from the first returned row, with "00000000" used
					// when companyid is null.
					String companyid = map1.getString("companyid") == null ? "00000000" : map1.getString("companyid");
					// 商家编号 企业id
					String companyname = map1.getString("companyname");// 商家名称
					@SuppressWarnings("unused")
					String registerno = map1.getString("registerno");// 商家批文号
					String memo = map1.getString("memo");// 商家xml生成地址
					int counti = 0;

					Document document = DocumentHelper.createDocument();
					Element SIGNATURE = document.addElement("SIGNATURE", "www.hebfdea.com");
					Element OBJECT = SIGNATURE.addElement("OBJECT");
					Element PACKAGE = OBJECT.addElement("PACKAGE");
					Element ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");

					Element VERSION = ENVELOPINFO.addElement("VERSION");
					VERSION.setText("v1.0");

					Element MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");
					UUID uuid = UUID.randomUUID();
					String suuid = uuid.toString();
					MESSAGE_ID.setText(suuid);

					Element FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");
					SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
					String sj = dateFormat.format(new Date());
					// Initial-stock files use the k_init_ prefix and MESSAGE_TYPE init; the rest
					// of the header matches the other exports.
					String wjname = "k_init_" + sj + "_" + companyid + "#1.xml";
					FILE_NAME.setText(wjname);

					Element MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");
					MESSAGE_TYPE.setText("init");

					Element SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
					SENDER_ID.setText(companyid);

					SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					String sdsj = df.format(new Date());
					Element SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
					SEND_TIME.setText(sdsj);

					Element RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
					RECEIVER_ID.setText("1300000000");

					Element SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
					SOFTTYPE.setText("1");

					Element SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
					SENDERNAME.setText(companyname);
					Element DATAINFO = PACKAGE.addElement("DATAINFO");

					for (int i = 0; i < inittoxmllist.size(); i++) {
						EOTMap map2 = (EOTMap) inittoxmllist.get(i);
						String I_ITEM_CODE1 = map2.getString("i_item_code");
						// Initial-stock rows carry a BARCODE and have no FPH, merchant or
						// BILL_TYPE fields, so each ROWINFO here has eight children.
						String BARCODE1 = map2.getString("barcode");
						String YPPH1 = map2.getString("ypph");
						String VDATE1 = map2.getString("vdate");
						String PACKAGE2 = map2.getString("package");
						String UNIT1 = map2.getString("unit");
						String NUM1 = map2.getString("num");
						String JZ_DATE1 = map2.getString("jz_date");

						Element ROWINFO = DATAINFO.addElement("ROWINFO");
						Element I_ITEM_CODE = ROWINFO.addElement("I_ITEM_CODE");
						I_ITEM_CODE.setText(I_ITEM_CODE1);
						Element BARCODE = ROWINFO.addElement("BARCODE");
						// A null barcode is written as an empty BARCODE element, so the element is
						// still present in the row.
						if (BARCODE1 != null && BARCODE1 != "") {
							BARCODE.setText(BARCODE1);
						} else {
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
						// Same 3500-row split rule as the other two exports; counti counts across
						// all parts of the shop.
						if (inittoxmllist.size() <= 3500) {
							if (inittoxmllist.size() == counti) {
								genxml(memo, document, wjname);
								System.out.println("生成单独库存xml成功" + shopid + "-" + wjname);
							}
						} else {// 3500行一生成，平均xml文件
							if (counti % 3500 == 0) {
								genxml(memo, document, wjname);
								System.out.println("生成拆分库存xml成功" + wjname);
								document = DocumentHelper.createDocument();
								SIGNATURE = document.addElement("SIGNATURE", "www.hebfdea.com");
								OBJECT = SIGNATURE.addElement("OBJECT");
								PACKAGE = OBJECT.addElement("PACKAGE");
								ENVELOPINFO = PACKAGE.addElement("ENVELOPINFO");

								VERSION = ENVELOPINFO.addElement("VERSION");
								VERSION.setText("v1.0");

								MESSAGE_ID = ENVELOPINFO.addElement("MESSAGE_ID");
								UUID uuid2 = UUID.randomUUID();
								String suuid2 = uuid2.toString();
								MESSAGE_ID.setText(suuid2);

								FILE_NAME = ENVELOPINFO.addElement("FILE_NAME");
								// As in the other exports, a split file's name uses getServerDate
								// plus 1000 ms instead of the local clock.
								Date date2 = this.getServerDate();
								date2.setTime(date2.getTime() + 1000);
								SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMddHHmmss");
								String sj2 = dateFormat2.format(date2);
								wjname = "k_init_" + sj2 + "_" + companyid + "#1.xml";
								FILE_NAME.setText(wjname);

								MESSAGE_TYPE = ENVELOPINFO.addElement("MESSAGE_TYPE");
								MESSAGE_TYPE.setText("init");

								SENDER_ID = ENVELOPINFO.addElement("SENDER_ID");
								SENDER_ID.setText(companyid);

								df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
								sdsj = df.format(new Date());
								SEND_TIME = ENVELOPINFO.addElement("SEND_TIME");
								SEND_TIME.setText(sdsj);

								RECEIVER_ID = ENVELOPINFO.addElement("RECEIVER_ID");
								RECEIVER_ID.setText("1300000000");

								SOFTTYPE = ENVELOPINFO.addElement("SOFTTYPE");
								SOFTTYPE.setText("1");

								SENDERNAME = ENVELOPINFO.addElement("SENDERNAME");
								SENDERNAME.setText(companyname);
								DATAINFO = PACKAGE.addElement("DATAINFO");
							} else if (inittoxmllist.size() == counti) {
								genxml(memo, document, wjname);
								System.out.println("生成拆分库存最后一个xml成功" + shopid + "-" + wjname);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Serialises one document to memo/wjname. Any IO failure propagates out of the calling create
	 * method, which stops the remaining shops, while files already written stay on disk.
	 */
	private void genxml(String memo, Document document, String wjname)
			throws UnsupportedEncodingException, FileNotFoundException, IOException {
		// Pretty printing adds line breaks and indentation, and the encoding is declared as UTF-8
		// in the output.
		OutputFormat format = OutputFormat.createPrettyPrint();
		format.setEncoding("utf-8");
		// new File throws NullPointerException when memo is null, so a shop whose first row has no
		// memo fails here.
		File dir = new File(memo);
		File dir2 = new File(dir.getPath());
		// mkdirs also creates any missing parent directories; when the directory already exists
		// nothing is created.
		if (!dir.exists()) {
			dir2.mkdirs();
		}
		// The directory and file name are joined with a literal backslash, which is a path
		// separator on Windows.
		File file = new File(dir2 + "\\" + wjname);
		XMLWriter writer = new XMLWriter(new FileOutputStream(file), format);
		// With escaping off, dom4j writes element text as is, so a row value containing &, < or >
		// appears raw in the file.
		writer.setEscapeText(false);
		writer.write(document);
		// Closing the writer flushes the buffered output to the file and closes the
		// FileOutputStream.
		writer.close();
	}
}
