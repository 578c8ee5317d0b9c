/*
 * Shows a prescription image in a maximized window and lets a pharmacist approve, reject or void
 * it. Construction downloads the image named after the prescription id into a local temp folder,
 * falling back to a default image when the download reports failure. It then builds the image and
 * button panels and minimizes the main frame until this window closes. With fingerprint review on,
 * a decision button verifies the current employee's fingerprint, stamps the fingerprint bitmap and
 * a reviewer/result caption onto the image, uploads it and posts the decision to the server.
 * Otherwise a login dialog collects an employee id and password and sends them with the decision.
 * The checkimagepatch field is shared state: showView builds it, and the display, stamping and
 * upload steps all read that same path.
 */
package com.meldavan.scm.retail.driver;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTDrawPanel;
import com.meldavan.platform.gui.baseui.EOTForm;
import com.meldavan.platform.gui.baseui.EOTTableForm;
import com.meldavan.platform.gui.navigation.ui.MainFrame;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.platform.util.code.MD5Util;
import com.meldavan.platform.util.file.DownloadUtil;
import com.meldavan.platform.util.file.UploadUtil;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.logindialog.ui.EmployeeForm;
import com.meldavan.scm.puberp.domain.ErpClientUserManager;
import com.meldavan.scm.retail.base.prescription.domain.Prescription;
import com.meldavan.scm.retail.finger.szzakj.callentry.CallPFInterface;
import com.meldavan.scm.retail.finger.szzakj.callentry.CallPFInterfaceImp;
import com.meldavan.scm.retail.finger.szzakj.ui.FingerUI;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;
import org.springframework.richclient.dialog.TitledApplicationDialog;

/**
 * Listens to its own four buttons; actionPerformed tells them apart by object identity, not by
 * action command.
 */
public class DisplayImageIcon extends JFrame implements ActionListener {

	private static final long serialVersionUID = -7234286545522508174L;

	Logger logger = Logger.getLogger(DisplayImageIcon.class);

	/**
	 * Relative to the process working directory, so downloads land wherever the client was
	 * started.
	 */
	public static String TMP_DIR = "temp" + File.separator;

	private JLabel imageLabel;

	private JPanel panel;

	private Point windowPoint;

	private Dimension scrnSize;

	/**
	 * Static, so it is shared by every instance: the first public constructor sets it to 1024x728
	 * and later instances keep that value.
	 */
	private static Dimension windowSize = null;

	private JButton pass = null;

	private JButton nopass = null;

	private JButton invalid = null;

	private JButton close = null;

	// 处方签图片显示的路径
	private String checkimagepatch = TMP_DIR;

	/**
	 * Used in place of the downloaded file when DownloadUtil returns a nonzero code.
	 */
	private String defaultImage = "images" + File.separator + "defaut.jpg";

	/**
	 * Set only when a prescription is passed; it is the prescription id plus ".jpg".
	 */
	private String imageName;

	private EOTTableForm tableForm;

	private Prescription prescription;
	
	/**
	 * Created by checkFingerUser and disposed by sendToServerDoApprove, so the check must run
	 * before the approval call.
	 */
	private FingerUI fingerUI;
	
	private boolean finggerflag = false;//是否需要手指审方
	/**
	 * Filled from the login form in onFinish and sent as approveId.
	 */
	private Long employeeid;
	private String password;


	/**
	 * Does not call init, so no window is built and checkimagepatch stays TMP_DIR; main uses it.
	 */
	DisplayImageIcon() {

	}

	// 指纹审方
	public DisplayImageIcon(Prescription prescription, EOTTableForm tableForm) {

		// This constructor always turns fingerprint review on.
		finggerflag = true;
		if (prescription != null) {
			this.prescription = prescription;
			this.imageName = prescription.getPrescriptionid() + ".jpg";

		}
		this.tableForm = tableForm;

		if (windowSize == null) {
			windowSize = new Dimension(1024, 728);
		}
		// Must come last: showView reads imageName and tableForm, which are set above.
		init();
	}

	/**
	 * @param finggerflag
	 *            是否需要手指审方
	 */
	public DisplayImageIcon(Prescription prescription, EOTTableForm tableForm,boolean finggerflag) {

		this.finggerflag = finggerflag;
		if (prescription != null) {
			this.prescription = prescription;
			this.imageName = prescription.getPrescriptionid() + ".jpg";

		}
		this.tableForm = tableForm;

		if (windowSize == null) {
			windowSize = new Dimension(1024, 728);
		}
		init();
	}

	/**
	 * Builds the local path as TMP_DIR, separator, server path, separator, image name. For server
	 * path "a/b" and id 42 on Unix that gives "temp//a/b/42.jpg". A download error code switches
	 * to the default image; an exception is only printed and leaves the built path in place.
	 */
	void showView() {
		try {

			// Appends to the field's current value, so it relies on showView running once per
			// instance.
			checkimagepatch = checkimagepatch + File.separator + tableForm.getServerPath() + File.separator + this.imageName;

			if (!"defaut.jpg".equals(this.imageName)) {
				// 下载图片
				int downLoad = DownloadUtil.downLoad(TMP_DIR, tableForm.getServerPath(), new String[] { this.imageName });
				if (downLoad != 0) {
					checkimagepatch = defaultImage;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * showView must run first so imagePanel loads the final path, and windowPoint must exist
	 * before windowsSize fills it.
	 */
	public void init() {
		showView();
		windowPoint = new Point();
		windowsSize();
		Container c = getContentPane();
		c.setLayout(new BorderLayout());
		c.add(imagePanel(), BorderLayout.CENTER);
		c.add(barpanel(), BorderLayout.SOUTH);
		this.setPreferredSize(scrnSize);
		c.setLocation(windowPoint);
		c.setVisible(true);
		this.setLocation(windowPoint);
		// Replaces the screen-size preferred size set above before pack; the window is then
		// maximized regardless.
		this.setPreferredSize(windowSize);
		this.pack();
		this.setExtendedState(JFrame.MAXIMIZED_BOTH);
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// Minimizes the main frame; both close and a title-bar close restore it.
		MainFrame.getInstance().setExtendedState(Frame.ICONIFIED);
		this.setVisible(true);
	}

	/**
	 * DISPOSE_ON_CLOSE disposes the window; this override also restores the main frame when the
	 * user closes via the title bar.
	 */
	protected void processWindowEvent(WindowEvent arg0) {
		super.processWindowEvent(arg0);
		if (arg0.getID() == WindowEvent.WINDOW_CLOSING) {
			MainFrame.getInstance().setExtendedState(Frame.NORMAL);
		}
	}

	private Component barpanel() {
		pass = new JButton("审核通过");
		pass.setActionCommand("pass");
		pass.addActionListener(this);

		nopass = new JButton("审核不通过");
		nopass.setActionCommand("nopass");
		nopass.addActionListener(this);

		invalid = new JButton("作废");
		invalid.setActionCommand("invalid");
		invalid.addActionListener(this);
		
		close = new JButton("关 闭");
		close.setActionCommand("close");
		close.addActionListener(this);

		JPanel panel = new JPanel();

		panel.setLayout(new FlowLayout());
		panel.add(this.pass);
		panel.add(this.nopass);
		panel.add(this.invalid);
		panel.add(this.close);

		return panel;
	}

	/**
	 * Centers the window: a 1920x1080 screen and 1024x728 window give (448, 176). A screen smaller
	 * than the window gives negative coordinates.
	 */
	private void windowsSize() {
		// 计算窗体的位置
		scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
		windowPoint.x = (scrnSize.width - windowSize.width) / 2;
		windowPoint.y = (scrnSize.height - windowSize.height) / 2;
	}

	private Component imagePanel() {
		// ImageIcon loads the file synchronously; a missing file yields an icon without image data
		// rather than an exception.
		ImageIcon im = new ImageIcon(this.checkimagepatch);
		// 实例化DrawPanel,参数为im.getImage()
		this.panel = new EOTDrawPanel(im.getImage());
		JScrollPane imagePanel = new JScrollPane(panel);

		return imagePanel;

	}

	/**
	 * 打开手指仪进行采集。审方
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		// Decision code sent to the server and used to choose the caption; voiding is "3", not
		// "2".
		String typeflag = "0";// 0为通过，1为不通过，3为作废，默认0
		String reason = "";

		if (source == pass || source == nopass||source==invalid) {
			
			// 清理dat文件。
			ToBMP.cleanDat(ClientUserinfo.getInstance().getUser().getEmployeeId());
			
			// The window is hidden before any prompt appears.
			this.setVisible(false);// 隐藏本窗体
			
			// A cancelled (null) or blank reason shows a message and returns before any
			// verification or server call.
			if (source == nopass) {
				typeflag = "1";
				reason = JOptionPane.showInputDialog("请输入审核不通过原因");
				if(reason==null||reason.trim().length()<=0){
					JOptionPane.showMessageDialog(this, "请输入审核不通过原因！");
					return;
				}
			}else if(source==invalid){
				typeflag = "3";
				reason = JOptionPane.showInputDialog("请输入作废原因");
				if(reason==null||reason.trim().length()<=0){
					JOptionPane.showMessageDialog(this, "请输入作废原因！");
					return;
				}
			}

			// The fingerprint path stamps and uploads the image; the other path opens a login
			// dialog.
			if(finggerflag){
				try {
					boolean status = true;
					int i = 0;
					// i is post-incremented, so it becomes 1 on the first scan. A failed scan with
					// i equal to 4 throws, so at most four scans happen before the error message.
					while (status && i++ < 5) {
						try {
							int flag = this.checkFingerUser();
							System.out.println("错误代码------" + flag);
							if (flag == 0) {// 验证成功之后，向后台发送数据
								
								// Voiding skips stamping and upload and only posts the decision.
								if(typeflag!=null&&typeflag.equals("3")){
									
									this.sendToServerDoApprove(typeflag, reason);
								}else{
									// Stamping rewrites the file at checkimagepatch, so it must
									// finish before the upload reads that file.
									this.disposeFinger(ErpClientUserManager.getEmployee().getEmployeeName(), typeflag);
									boolean uploagFlag = this.sendApprovedImgtoServer();
									if (!uploagFlag) {
										throw new RuntimeException("上传审批后的处方签失败！");
									} else {
										this.sendToServerDoApprove(typeflag, reason);
									}
								}
								status = false;
							} else {
								if (i == 4) {
									throw new RuntimeException("指纹验证失败5次，请重新登记指纹！");
								}
							}
						} catch (Exception e1) {
							status = false;
							throw e1;
						}
					}
				} catch (Exception e1) {
					e1.printStackTrace();
					JOptionPane.showMessageDialog(this, e1.getMessage(), "错误", JOptionPane.ERROR_MESSAGE);
				}
			}else{
				
				this.sendToServerDoApproveByEmployeeAndPasswd(typeflag, reason);
			}
			
			// Runs after either path, including after an error dialog.
			this.close();

		} else if (source == close) {
			this.close();
		}

	}
	
	/**
	 * Returns the uploader's boolean; an exception is logged and rethrown so the caller's dialog
	 * shows it.
	 */
	private boolean sendApprovedImgtoServer() throws Exception {

		try {
			File file = new File(this.checkimagepatch);
			logger.error("上传已合成指纹的处方笺图片...................start");
			boolean upload = UploadUtil.uploadFile(file, this.tableForm, ClientUserinfo.getInstance().getUser().getEmployeeId());
			logger.error("上传已合成指纹的处方笺图片...................end，上传结果为：" + upload);
			return upload;
		} catch (Exception e) {
			logger.error(e);
			throw e;
		}
	}

	/**
	 * A null form or null server path falls back to a fixed archive folder named "default".
	 */
	private String getServerPath(EOTTableForm tableForm) {
		if (tableForm != null && tableForm.getServerPath() != null) {
			return tableForm.getServerPath();
		} else {
			return "电子档案管理" + File.separator + "default";
		}
	}

	/**
	 * Overlays the employee's latest fingerprint bitmap and a caption on the prescription image
	 * and overwrites the image file in place.
	 */
	private void disposeFinger(String shenfangman, String typeflag) throws Exception {
		try {

			File prescriptionFile = new File(checkimagepatch);
			File fingerPoint = ToBMP.getLastFingerBMPByByte(ClientUserinfo.getInstance().getUser().getEmployeeId());

			java.awt.image.BufferedImage ImageOne = javax.imageio.ImageIO.read(prescriptionFile);
			int width = ImageOne.getWidth();
			int height = ImageOne.getHeight();
			int[] ImageArrayOne = new int[width * height];
			ImageArrayOne = ImageOne.getRGB(0, 0, width, height, ImageArrayOne, 0, width);

			java.awt.image.BufferedImage ImageTwo = javax.imageio.ImageIO.read(fingerPoint);
			int widthTwo = ImageTwo.getWidth();
			int heightTwo = ImageTwo.getHeight();
			int[] ImageArrayTwo = new int[widthTwo * heightTwo];
			ImageArrayTwo = ImageTwo.getRGB(0, 0, widthTwo, heightTwo, ImageArrayTwo, 0, widthTwo);

			java.awt.image.BufferedImage imageNew = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			imageNew.setRGB(0, 0, width, height, ImageArrayOne, 0, width);

			// Places the fingerprint 20 pixels from the bottom-right corner: an 800-wide image and
			// a 150-wide print give x = 630. A print larger than the image gives a negative
			// offset, setRGB fails, and the catch below reports it.
			imageNew.setRGB(width - widthTwo - 20, height - heightTwo - 20, widthTwo, heightTwo, ImageArrayTwo, 0, widthTwo);
			shenfangman = "审方人：" + shenfangman;

			// Code "3" or any other value leaves the result part of the caption empty.
			String approveResult = "";
			if ("0".equals(typeflag)) {
				approveResult = "；审批结果：通过";
			} else if ("1".equals(typeflag)) {
				approveResult = "；审批结果：不通过";
			}

			// 以合成后的图片为模板
			ImageIcon imgIcon = new ImageIcon(imageNew);
			Image theImg = imgIcon.getImage();

			// 为图片创建一个画笔
			java.awt.Graphics2D g = imageNew.createGraphics();
			// 设置画笔颜色
			g.setColor(Color.red);
			g.setBackground(Color.white);
			g.drawImage(theImg, 0, 0, null);

			String descStr = shenfangman + approveResult;
			AttributedString ats = new AttributedString(shenfangman + approveResult);
			// An empty family name falls back to the default logical font, bold at 30 points.
			Font f = new Font("", Font.BOLD, 30);
			ats.addAttribute(TextAttribute.FONT, f, 0, descStr.length());
			AttributedCharacterIterator iter = ats.getIterator();

			// 画文字
			g.drawString(iter, 50, height - 50);
			g.dispose();

			// 生成文件
			FileOutputStream out = new FileOutputStream(prescriptionFile.getPath());
			// 以JPEG格式编码写入文件
			JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
			JPEGEncodeParam param = encoder.getDefaultJPEGEncodeParam(imageNew);
			// Quality 1 is the encoder's highest quality.
			param.setQuality(1, true);

			encoder.encode(imageNew, param);

			out.close();

		} catch (Exception e) {
			// Any failure, including an unreadable file, surfaces only as this message; the
			// original exception is not attached.
			throw new RuntimeException("指纹信息、处方签、审批信息合成图片失败！");
		}
	}

	/**
	 * Sends the prescription (an empty list if it is null), the current employee id, decision code
	 * and reason to the prescriptionApp_approve service. A non-null response with entities and a
	 * table form shows success, closes the fingerprint window and clears the form's event list and
	 * data store.
	 */
	private void sendToServerDoApprove(String typeflag, String reason) {
		try {
			Courier reqCourier = new Courier();

			List<Prescription> prescriptionList = new ArrayList<Prescription>();
			if (!ObjectHelper.isNULL(prescription)) {
				System.out.println("审批前prescriptionid=" + prescription.getPrescriptionid() + "状态的处方单状态为："
						+ prescription.getUsestatus());
				prescriptionList.add(prescription);
			}
			reqCourier.addObject("entitys", prescriptionList);
			reqCourier.addObject("approveId", ErpClientUserManager.getEmployee().getEmployeeId());
			reqCourier.addObject("approveResult", typeflag);
			reqCourier.addObject("reason", reason);

			EOTReqHelper reqHelper = new EOTReqHelper();
			Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver", "prescriptionApp_approve");
			if (!ObjectHelper.isNULL(respCourier)) {

				List<EOTEntity> entitys = (List<EOTEntity>) respCourier.getParamMap().get("entitys");
				if (!ObjectHelper.isNULL(entitys)) {
					if (!ObjectHelper.isNULL(tableForm)) {

						for (EOTEntity entity : entitys) {
							Prescription prescription = (Prescription) entity;
							System.out.println("审批后prescriptionid=" + prescription.getPrescriptionid() + "状态的处方单状态变为："
									+ prescription.getUsestatus());
						}
						
						JOptionPane.showMessageDialog(null, "审方成功！");
						
						// fingerUI is set by checkFingerUser, which runs before every call on this
						// path.
						fingerUI.dispose();
						fingerUI.setVisible(false);
						
						tableForm.getFinalEventList().clear();
						tableForm.getDataStore().clear();

					}
				}
			}

		} catch (Exception e) {

			// Any exception, including one from the success branch, is replaced by this generic
			// message.
			throw new RuntimeException("保存审批结果失败！");
		}
	}
	
	/**
	 * Opens a pharmacist login dialog; the server call happens inside onFinish when the user
	 * confirms.
	 */
	private void sendToServerDoApproveByEmployeeAndPasswd(String typeflag, String reason) {
		try {
			
			EmployeeForm form = new EmployeeForm(new Employee(), "employee");

			final JComponent control = form.getControl();

			TitledApplicationDialog dialog = new TitledApplicationDialog() {

				// Returning false keeps the dialog open, so failed form checks or a server
				// rejection let the user retry.
				protected boolean onFinish() {
					// 检查表单是否可以完成
					boolean canFinish = ((EOTForm) form).canFinish();
					if (!canFinish) {
						return false;
					}
					// 校验表单
					boolean onCheck = ((EOTForm) form).onCheck();
					if (!onCheck) {
						return false;
					}

					form.commit();
					// 获取表单对象
					Employee formObject = (Employee) form.getFormObject();
					employeeid = formObject.getEmployeeId();
					String password = formObject.getWebpass();
					// Only a non-blank password is MD5-hashed; a blank or null one is sent
					// unchanged.
					if(password!=null&&password.trim().length()>0){
						password = MD5Util.MD5(password);
					}
					

					Courier reqCourier = new Courier();

					List<Prescription> prescriptionList = new ArrayList<Prescription>();
					if (!ObjectHelper.isNULL(prescription)) {
						System.out.println("审批前prescriptionid=" + prescription.getPrescriptionid() + "状态的处方单状态为："
								+ prescription.getUsestatus());
						prescriptionList.add(prescription);
					}
					reqCourier.addObject("entitys", prescriptionList);
					reqCourier.addObject("approveId", employeeid);
					reqCourier.addObject("password", password);
					// Tells the server this approval was authorized by password, not by
					// fingerprint.
					reqCourier.addObject("finggerflag", finggerflag);
					reqCourier.addObject("approveResult", typeflag);
					reqCourier.addObject("reason", reason);

					EOTReqHelper reqHelper = new EOTReqHelper();
					Courier respCourier = reqHelper.sendRequest(reqCourier, "eotserver",
							"prescriptionApp_approve");
					if (!ObjectHelper.isNULL(respCourier)) {
						
						List<EOTEntity> entitys = (List<EOTEntity>) respCourier.getParamMap().get("entitys");
						if (!ObjectHelper.isNULL(entitys)) {
							if (!ObjectHelper.isNULL(tableForm)) {
								
								for(EOTEntity entity:entitys){
									Prescription prescription = (Prescription)entity;
									int eot_result = prescription.getEot_result();
									String eot_message = prescription.getEot_message();
									// An entity with eot_result -1 shows the server's message and
									// keeps the dialog open.
									if(eot_result==-1){
										JOptionPane.showMessageDialog(null, eot_message);
										return false;
									}
								}
								Map params = new HashMap();
								params.put("entitys", entitys);
								params.put("type", "1");
								// On success the table form receives a finishApp callback with the
								// returned entities and type "1".
								tableForm.doCallBackEvent("finishApp", params);
							}
						}
					}
					// Also returns true when the response or its entities are null, so the dialog
					// closes with no message.
					return true;

				}

				protected JComponent createTitledDialogContentPane() {
					return control;
				}

				protected String getTitle() {
					return "药师登录";
				}

			};
			
			dialog.showDialog(); 
			
			
		} catch (Exception e) {

			throw new RuntimeException("保存审批结果失败！");
		}
	}
	
	/**
	 * Opens a fingerprint window, asks the user to place a finger, and passes that window and the
	 * employee id as text to fpSearchAndCheck. Its code is returned unchanged; the caller treats 0
	 * as a match.
	 */
	private int checkFingerUser() throws Exception {

		Long usrid = ErpClientUserManager.getEmployee().getEmployeeId();
		boolean isRegisterFlag = true ;
		if (!isRegisterFlag) {
			throw new RuntimeException("非法用户，系统中没有注册过指纹！");
		} else {

			CallPFInterface callPFInterface = new CallPFInterfaceImp();

			System.err.println("-----正在链接指纹设备，请求用户ID" + usrid);

			// A new window is created on every call and replaces the field.
			fingerUI = new FingerUI("op_all_no");
			fingerUI.pack();
			fingerUI.setVisible(true);
			JOptionPane.showMessageDialog(null, "将手指放到指纹仪，并点击确定");
			int iRtn = callPFInterface.fpSearchAndCheck(fingerUI, (usrid + ""));
			System.err.println("-----链接设备结果" + iRtn);

			return iRtn;
		}

	}

	/**
	 * Disposes this window and restores the main frame from its minimized state.
	 */
	private void close() {
		this.dispose();
		this.setVisible(false);
		MainFrame.getInstance().setExtendedState(Frame.NORMAL);
	}

	/**
	 * Runs normal event handling first, then prints an empty line for window-activated,
	 * window-opened and mouse press, release and click events.
	 */
	protected void processEvent(AWTEvent arg0) {
		super.processEvent(arg0);
		if (arg0.getID() == WindowEvent.WINDOW_ACTIVATED) {
			System.out.println();
		} else if (arg0.getID() == MouseEvent.MOUSE_PRESSED || arg0.getID() == MouseEvent.MOUSE_RELEASED
				|| arg0.getID() == MouseEvent.MOUSE_CLICKED) {
			System.out.println();
		} else if (arg0.getID() == WindowEvent.WINDOW_OPENED) {
			System.out.println();
		}
	}

	/**
	 * Runs disposeFinger with a sample name and the reject code on an instance built without init,
	 * so no window is shown and checkimagepatch is still TMP_DIR.
	 */
	public static void main(String[] args) throws Exception {

		DisplayImageIcon displayImageIcon = new DisplayImageIcon();
		displayImageIcon.disposeFinger("张三", "1");

	}

}
