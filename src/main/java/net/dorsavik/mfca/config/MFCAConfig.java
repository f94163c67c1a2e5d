/*
 * Settings serialized to mfca.json; the femboy female voice defaults on.
 */
package net.dorsavik.mfca.config;

public class MFCAConfig {
    public boolean useFemaleVoiceForFemboy = true;
}
