/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no
 * registry here serves: a small working title bar with only the members the app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
