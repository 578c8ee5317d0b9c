/*
 * Prints images, one per page. It loads the given files, skips any that cannot be read, and sends
 * the rest to a PrinterJob whose Printable scales each image to fit the printable area without
 * enlarging it. The printer is either passed in or chosen in the print dialog.
 */
package com.meldavan.platform.util.print;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.print.PrintService;
import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 打印图片：每张图片一页，按可打印区域等比缩放
 */
public class PrintUtil {

	private static final Logger logger = LoggerFactory.getLogger(PrintUtil.class);

	/**
	 * @param imageFiles 图片文件路径
	 * @param copies     份数
	 * @param printer    打印机（PrintService 或打印机名称）；为 null 时弹出打印对话框选择
	 */
	public static void drawImage(List<String> imageFiles, int copies, Object printer) {
		// A null or empty list shows a notice instead of printing.
		if (imageFiles == null || imageFiles.isEmpty()) {
			JOptionPane.showMessageDialog(null, "没有可打印的图片！", "提示", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		final List<BufferedImage> images = new ArrayList<BufferedImage>();
		for (String path : imageFiles) {
			try {
				// A null path, or a file that ImageIO cannot decode, is logged and skipped rather
				// than ending the whole job.
				BufferedImage image = path == null ? null : ImageIO.read(new File(path));
				if (image != null) {
					images.add(image);
				} else {
					logger.warn("无法读取图片：" + path);
				}
			} catch (IOException e) {
				logger.warn("无法读取图片：" + path, e);
			}
		}
		if (images.isEmpty()) {
			JOptionPane.showMessageDialog(null, "图片无法读取，不能打印！", "提示", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setJobName("图片打印");
		// Copy counts below one are raised to one.
		job.setCopies(copies < 1 ? 1 : copies);
		job.setPrintable(new Printable() {
			public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
				// The page index runs over the loaded images, so the first index past the last
				// image ends the job.
				if (pageIndex >= images.size()) {
					return NO_SUCH_PAGE;
				}
				BufferedImage image = images.get(pageIndex);
				Graphics2D g2 = (Graphics2D) g;
				// The scale is the smaller of the width and height ratios, capped at 1 below. For
				// a printable area of 468 by 648 and an image of 936 by 648, the ratios are 0.5
				// and 1.0, so the image is drawn at 468 by 324.
				double scale = Math.min(pf.getImageableWidth() / image.getWidth(), pf.getImageableHeight() / image.getHeight());
				scale = Math.min(scale, 1.0);
				int w = (int) (image.getWidth() * scale);
				int h = (int) (image.getHeight() * scale);
				// Drawn at the top-left corner of the printable area.
				g2.drawImage(image, (int) pf.getImageableX(), (int) pf.getImageableY(), w, h, null);
				return PAGE_EXISTS;
			}
		});
		try {
			if (printer instanceof PrintService) {
				job.setPrintService((PrintService) printer);
			} else if (printer instanceof String) {
				// A printer name is matched exactly against the installed services; if none
				// matches, the job keeps its default printer.
				for (PrintService ps : PrinterJob.lookupPrintServices()) {
					if (ps.getName().equals(printer)) {
						job.setPrintService(ps);
					}
				}
			} else if (!job.printDialog()) {
				return;
			}
			job.print();
		} catch (PrinterException e) {
			logger.error("打印失败", e);
			JOptionPane.showMessageDialog(null, "打印失败：" + e.getMessage(), "错误", JOptionPane.ERROR_MESSAGE);
		}
	}
}
