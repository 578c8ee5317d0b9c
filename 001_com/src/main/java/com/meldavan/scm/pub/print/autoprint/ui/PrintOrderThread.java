/*
 * Runs an automatic print loop on its own thread. On each pass it walks the AutoPrintDtl list and,
 * for each entry, asks the server for matching key values, downloads the entry's print-plan
 * template files and calls PrintUtil.printView with a key filter and the entry's printer. Progress
 * lines go to the owning ProcessFrame through appendMessage. The loop checks isRunning only
 * between passes, so a stop set by ProcessFrame.dispose takes effect after the current pass and
 * its 60-second sleep. Every request goes through sendToServer, which names the command in the map
 * and in the server call.
 */
package com.meldavan.scm.pub.print.autoprint.ui;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.common.printplan.domain.Printplan;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.scm.pub.print.autoprint.PrintUtil;
import com.meldavan.scm.pub.print.autoprint.domain.AutoPrintDtl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintOrderThread extends Thread {

	/**
	 * Cleared by setIsrunning(false) to end the loop; run sets it true on entry, so clearing it
	 * before start has no effect.
	 */
	boolean isRunning = false;
	List<AutoPrintDtl> db;
	ProcessFrame process = null;

	public PrintOrderThread(ProcessFrame process, List<AutoPrintDtl> db) {
		this.process = process;
		this.db = db;
	}

	public void setIsrunning(boolean isRunning) {
		this.isRunning = isRunning;
	}

	public void run() {

		this.process.appendMessage("开始自动打印");
		isRunning = true;

		// Any exception is dropped and the loop continues; since it skips the sleep, the next pass
		// starts at once.
		while (isRunning) {
			try {
				printorder();
				Thread.sleep(60000);
			} catch (Exception e) {
			}
		}
		if (!isRunning) {
			this.interrupt();
		}
	}

	public void interrupt() {
		super.interrupt();
	}

	public void printorder() throws Exception {
		AutoPrintDtl autoPrintDtl = null;
		// Entries are handled in list order, and a throw from one entry ends the pass before later
		// entries run.
		for (int i = 0; i < db.size(); i++) {
			autoPrintDtl = db.get(i);
			this.printbar(autoPrintDtl);
		}
	}

	public void printbar(AutoPrintDtl autoPrintDtl) throws Exception {

		Printplan printplan = autoPrintDtl.getPrintplan();

		String printplanname = printplan.getPrintplanname();
		String printerName = autoPrintDtl.getPrinterName();

		String plansqlrules = printplan.getSqlrules();
		String autoPrintwheres = autoPrintDtl.getSqlrules();
		String tablename = autoPrintDtl.getTablename();
		String incolname = autoPrintDtl.getIncolname();
		Courier respCourier = null;
		Map<String, Object> params = new HashMap<String, Object>();
		// The filter joins the plan's rules and the entry's rules: "a=1" and "b=2" give "a=1 and
		// b=2", only "b=2" gives "1=1 and b=2", neither gives "1=1".
		String sqlwheres = "1=1";
		if (!ObjectHelper.isNULL(plansqlrules)) {
			sqlwheres = plansqlrules;
		}
		if (!ObjectHelper.isNULL(autoPrintwheres)) {
			sqlwheres = sqlwheres + " and " + autoPrintwheres;
		}
		params.put("tablename", tablename);
		params.put("incolname", incolname);
		params.put("sqlrules", sqlwheres);
		// First request: the server applies the table, column and filter and returns the matching
		// values as text under "sqlresults".
		respCourier = sendToServer("getSqlResults", params, null);
		Map paramMap = respCourier.getParamMap();

		if (paramMap != null) {
			String result = (String) paramMap.get("result");
			// A "failed" result or a null map ends this entry without printing or logging.
			if (result != null && result.equals("failed")) {
				return;
			}

			String sqlresults = (String) paramMap.get("sqlresults");

			// The returned text is placed inside an IN list, e.g. incolname "id" and sqlresults
			// "3,5" give "id in (3,5)".
			sqlwheres = incolname + " in (" + sqlresults + ")";

			this.process.appendMessage("开始打印...：" + printplanname);

			List<Printplan> printplanlist = new ArrayList<Printplan>();
			params = new HashMap<String, Object>();
			params.put("printTemplets", printplanname);
			// Second request fetches the print plans for this plan name; they come back as a list
			// under "entitys".
			respCourier = sendToServer("getPrintTemplets", params, null);
			paramMap = respCourier.getParamMap();
			if (paramMap != null) {
				String result1 = (String) paramMap.get("result");
				if (result1 != null && result1.equals("failed")) {
					return;
				}
				if (paramMap != null) {
					List<Printplan> roleopPrintlist = (List<Printplan>) paramMap
							.get("entitys");
					if (roleopPrintlist != null && roleopPrintlist.size() > 0) {
						for (Printplan roleopPrint : roleopPrintlist) {
							printplanlist.add(roleopPrint);
							try {
								// Each plan's file is downloaded into the template folder; a
								// result of -2 is treated as failure, but the exception is caught
								// and printed, so printing still proceeds.
								int downResult = DownloadUtil.downLoad("打印模板",
										File.separator + "打印方案",
										new String[] { roleopPrint
												.getFilename() });
								if (downResult == -2) {
									throw new Exception("下载失败");
								} else {
									System.out.println(downResult);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						// 文件下载完毕

						if (printplanlist.size() < 1) {
							return;
						}
						// Only the first returned plan is printed; the rest are downloaded but
						// unused here.
						Printplan printplan1 = (Printplan) printplanlist.get(0);

						PrintUtil.printView(printplan1, printerName, sqlwheres,
								false, "autoPrint");

					}
				}
			}
		} else {
			return;
		}
	}

	public Courier sendToServer(String commandId, Map reqParamMap,
			List entityList) {

		if (reqParamMap == null) {
			reqParamMap = new HashMap();
		}
		// A null map is replaced with an empty one, so the command id can always be added.
		reqParamMap.put("commandId", commandId);
		Courier respCourier = sendRequest(commandId, reqParamMap);
		return respCourier;
	}

	/**
	 * 公用的发送请求的方法
	 */
	private Courier sendRequest(String commandId, Map reqParamMap) {
		Courier reqCourier = new Courier();
		reqCourier.getParamMap().putAll(reqParamMap);
		EOTReqHelper reqHelper = new EOTReqHelper();

		// Sent to "eotserver" with the command prefixed, e.g. "autoPrint_getSqlResults".
		Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
				"autoPrint_" + commandId);
		return respCourier;
	}

}
