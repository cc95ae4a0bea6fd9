/*
 * Parses a classpath XML resource into a list of beans using a pull parser and reflection. A start
 * tag named listRoot opens a new bean when none is open. The attributes of that tag, and of any
 * tag nested inside it, are copied onto declared fields of the same name. The matching end tag
 * appends the bean to the list. Returns null for bad arguments or when no bean was added.
 */
package com.ys56.saas.utils;

import android.content.Context;
import android.util.Xml;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XMLUtils {

    /**
     * 获取Javabean对象链表
     *
     * @param context       上下文
     * @param fileName      对应的XML文件名
     * @param listRoot      链表根节点名
     * @param listClazz     javabean的class对象
     * @param <T>           listClazz对应的范型
     * @return 解析得到的对象链表，没有数据或出错时为null
     */
    public static <T> List<T> getList(Context context, String fileName, String listRoot, Class<T> listClazz) {
        List<T> list = null;
        if (context != null && fileName != null && listRoot != null && listClazz != null) {

            XmlPullParser parser;
            InputStream inputStream;
            try {
                inputStream = XMLUtils.class.getClassLoader().getResourceAsStream(fileName);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e("XMLUtils updateList 未找到文件！ fileName = " + fileName);
                return null;
            }
            // count decides at the end whether the list is returned or replaced by null, so an
            // exception partway through still returns the beans added before it.
            int count = 0;
            T b = null;
            try {
                parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例
                parser.setInput(inputStream, "UTF-8"); // 设置输入流编码格式，以及该xml文件

                int eventType = parser.getEventType(); // 获取事件类型
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            // The list is created only at START_DOCUMENT, the first event the
                            // parser reports, so it already exists when an END_TAG adds to it.
                            list = new ArrayList<>();
                            break;
                        case XmlPullParser.START_TAG:
                            String nodeName = parser.getName();
                            if (nodeName.equals(listRoot)) {
                                // A nested listRoot tag inside an open bean does not start a new
                                // bean; its attributes are written onto the current one.
                                if (b == null) {
                                    b = listClazz.newInstance();
                                }
                            }
                            // 遍历属性列表进行赋值
                            if (b != null) {
                                try {
                                    // An attribute with no matching declared field makes
                                    // getDeclaredField throw, which ends this loop, so the tag's
                                    // remaining attributes are skipped.
                                    for (int i = 0; i < parser.getAttributeCount(); ++i) {
                                        String attr = parser.getAttributeName(i);
                                        Field field = listClazz.getDeclaredField(attr);
                                        if (field != null) {
                                            field.setAccessible(true);
                                            // Field types are matched by simple name: String, int
                                            // or Integer, float, double and boolean, and fields of
                                            // any other type are left unset. For example, id="7"
                                            // on an int field becomes 7.
                                            if (field.getType().getSimpleName().equalsIgnoreCase("string")) {
                                                field.set(b, parser.getAttributeValue(i));
                                            } else if (field.getType().getSimpleName().equalsIgnoreCase("int") || field.getType().getSimpleName().equalsIgnoreCase("integer")) {
                                                field.set(b, Integer.parseInt(parser.getAttributeValue(i)));
                                            } else if (field.getType().getSimpleName().equalsIgnoreCase("float")) {
                                                field.setFloat(b, Float.parseFloat(parser.getAttributeValue(i)));
                                            } else if (field.getType().getSimpleName().equalsIgnoreCase("double")) {
                                                field.setDouble(b, Double.parseDouble(parser.getAttributeValue(i)));
                                            } else if (field.getType().getSimpleName().equalsIgnoreCase("boolean")) {
                                                field.setBoolean(b, Boolean.parseBoolean(parser.getAttributeValue(i)));
                                            }
                                        }

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            // The end tag is compared ignoring case, while the start tag match is
                            // case-sensitive. Clearing b lets the next listRoot start tag create a
                            // fresh bean.
                            if (listRoot.equalsIgnoreCase(parser.getName()) && b != null) {
                                list.add(b);
                                b = null;
                                ++count;
                            }
                            break;
                    }
                    eventType = parser.next(); // 获取下一个触发事件
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // An empty file, or one with no listRoot items, gives null rather than an empty list,
            // so callers must check for null.
            if (count == 0) {
                list = null;
            }
        } else {
            Logger.e("XMLUtils updateList 参数错误！ context = " + context + "  fileName = " + fileName + "  listRoot = " + listRoot + "  listClazz = " + listClazz);
        }
        return list;
    }

}
