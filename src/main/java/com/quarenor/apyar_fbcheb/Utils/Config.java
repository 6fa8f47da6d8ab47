/*
 * Holds app-wide mutable static settings and the two model lists that the adapters read directly
 * by index and size. Both lists start empty, so the adapters show no rows until the lists are
 * filled.
 */
package com.quarenor.apyar_fbcheb.Utils;

import com.quarenor.apyar_fbcheb.model.Model_main;
import com.quarenor.apyar_fbcheb.model.Model_video;

import java.util.ArrayList;

public class Config {
    public static String SERVERLINK = "https://content-host.example/Guides/newnew.json";
    public static String IMAGEMAIN = "http";
    public static String TXTMAIN = "hh";
    public static String BTN1_LINK = "http";
    public static String BG_IMG = "gtg";

    public static ArrayList<Model_main> main_Models = new ArrayList<>();
    public static ArrayList<Model_video> video_Models = new ArrayList<>();
}
