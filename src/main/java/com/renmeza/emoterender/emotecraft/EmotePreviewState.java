/*
 * Keeps the static state behind an emote preview panel: the selected KeyframeAnimation, a
 * class_745 preview entity with its own animation layer, and the drag rotation. A selection
 * arrives through selectFromEntry or updateSelectionFromScreen, which pull the animation out of
 * objects by reflection and null the entity and layer so they are rebuilt. render creates them on
 * demand through ensurePreviewPlayer, applies drag rotation and draws the entity. tick advances
 * the layer and restarts a finished emote, mouseClicked starts drags inside the panel, and
 * clearSelection resets everything. Because all of this is static, only one preview exists at a
 * time.
 */
package com.renmeza.emoterender.emotecraft;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_490;
import net.minecraft.class_745;

import org.joml.Quaternionf;
import org.lwjgl.glfw.GLFW;

public final class EmotePreviewState {
    /**
     * Panel size in scaled pixels, used both for hit testing and for placing the entity.
     */
    private static final int PANEL_WIDTH = 132;
    private static final int PANEL_HEIGHT = 166;

    private static KeyframeAnimation selectedEmote;
    /**
     * Entity and layer are built together by ensurePreviewPlayer, and every selection change nulls
     * both so that the next render rebuilds them with the new emote.
     */
    private static class_745 previewPlayer;
    private static ModifierLayer<KeyframeAnimationPlayer> previewLayer;
    /**
     * Y-axis angle in degrees, applied after a half turn about Z; clearSelection restores 180.
     */
    private static float rotationDegrees = 180F;
    private static boolean dragging;
    private static double lastDragX;

    private EmotePreviewState() {}

    public static boolean isPreviewPlayer(class_1297 entity) {
        return entity != null && entity == previewPlayer;
    }

    /**
     * Reads the public field emote from entry, then gets the animation from that holder. It first
     * tries a public no-arg getEmote() and, if that throws or returns another type, falls back to
     * the holder's public emote field. Null input, a null holder, a reflection failure or a
     * non-KeyframeAnimation result all give null.
     */
    public static KeyframeAnimation extractAnimation(Object entry) {
        if (entry == null) return null;
        try {
            Field emoteField = entry.getClass().getField("emote");
            Object holder = emoteField.get(entry);
            if (holder == null) return null;

            // Try getEmote() method first
            try {
                Method getEmoteMethod = holder.getClass().getMethod("getEmote");
                Object animation = getEmoteMethod.invoke(holder);
                if (animation instanceof KeyframeAnimation keyframeAnimation) {
                    return keyframeAnimation;
                }
            } catch (Exception ignored) {
            }

            // Fall back to field access
            Field animationField = holder.getClass().getField("emote");
            Object animation = animationField.get(holder);
            return animation instanceof KeyframeAnimation keyframeAnimation ? keyframeAnimation : null;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * A null result keeps the current selection; any found animation replaces it and forces a
     * rebuild.
     */
    public static void selectFromEntry(Object entry) {
        KeyframeAnimation animation = extractAnimation(entry);
        if (animation != null) {
            selectedEmote = animation;
            previewPlayer = null;
            previewLayer = null;
        }
    }

    /**
     * Reads the screen's public master field, then walks master's class chain looking for a
     * declared field named emoteList or whose type name contains IEmoteListWidgetHelper, and calls
     * getSelectedEntry() on it. The first such field holding a non-null value ends the search,
     * even if no animation comes out of it.
     */
    public static void updateSelectionFromScreen(Object screenObj) {
        try {
            Field masterField = screenObj.getClass().getField("master");
            Object master = masterField.get(screenObj);
            if (master == null) return;

            Class<?> currentClass = master.getClass();
            while (currentClass != null && currentClass != Object.class) {
                for (Field field : currentClass.getDeclaredFields()) {
                    if (field.getName().equals("emoteList") || field.getType().getName().contains("IEmoteListWidgetHelper")) {
                        // getDeclaredFields also returns private fields, so access has to be
                        // opened before reading.
                        field.setAccessible(true);
                        Object list = field.get(master);
                        if (list != null) {
                            Method getSelectedMethod = list.getClass().getMethod("getSelectedEntry");
                            Object selectedEntry = getSelectedMethod.invoke(list);
                            if (selectedEntry != null) {
                                KeyframeAnimation anim = extractAnimation(selectedEntry);
                                // The identity check means repeated calls with an unchanged
                                // selection keep the existing entity and its animation progress.
                                if (anim != null && anim != selectedEmote) {
                                    selectedEmote = anim;
                                    previewPlayer = null;
                                    previewLayer = null;
                                }
                            }
                            return;
                        }
                    }
                }
                currentClass = currentClass.getSuperclass();
            }
        } catch (Throwable ignored) {
        }
    }

    public static void clearSelection() {
        selectedEmote = null;
        previewPlayer = null;
        previewLayer = null;
        dragging = false;
        rotationDegrees = 180F;
    }

    /**
     * Right-aligned with a 12-pixel margin: a width of 480 gives 480 - 132 - 12 = 336.
     */
    public static int getPanelX(int screenWidth) {
        return screenWidth - PANEL_WIDTH - 12;
    }

    public static int getPanelY(int screenHeight) {
        // Aims 10 pixels above the bottom but is clamped to 60..108. A height of 240 gives 64; 400
        // gives 224, clamped to 108; 200 gives 24, raised to 60.
        return Math.max(60, Math.min(108, screenHeight - PANEL_HEIGHT - 10));
    }

    /**
     * Claims a click with any button inside the panel while an emote is selected; only the left
     * button starts a drag.
     */
    public static boolean mouseClicked(double mouseX, double mouseY, int button, int screenWidth, int screenHeight) {
        if (selectedEmote == null || !isInsidePanel(mouseX, mouseY, screenWidth, screenHeight)) {
            return false;
        }

        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT) {
            dragging = true;
            lastDragX = mouseX;
        }

        return true;
    }

    /**
     * Does nothing until render has built the layer. When the animation stops, a new player for
     * the same emote is set, so the preview loops.
     */
    public static void tick() {
        if (previewLayer == null) return;
        previewLayer.tick();
        if (previewLayer.getAnimation() != null && !previewLayer.getAnimation().isActive() && selectedEmote != null) {
            previewLayer.setAnimation(new KeyframeAnimationPlayer(selectedEmote));
        }
    }

    public static void render(class_332 graphics, int screenWidth, int screenHeight, int mouseX, int mouseY) {
        class_310 minecraft = class_310.method_1551();
        if (selectedEmote == null) return;

        int x = getPanelX(screenWidth);
        int y = getPanelY(screenHeight);
        if (minecraft.field_1687 == null || minecraft.field_1724 == null) return;

        ensurePreviewPlayer(minecraft);
        if (previewPlayer == null) return;

        // The drag is polled here through GLFW rather than through drag events: each frame the
        // button stays pressed, the horizontal movement turns the model by 1.5 degrees per pixel,
        // and a release ends the drag.
        if (dragging) {
            if (GLFW.glfwGetMouseButton(minecraft.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS) {
                // Starting at 180, a 40-pixel move right gives 180 + 60 = 240. The Java remainder
                // keeps the angle within (-360, 360), so dragging left can make it negative.
                rotationDegrees = (rotationDegrees + (float) (mouseX - lastDragX) * 1.5F) % 360F;
                lastDragX = mouseX;
            } else {
                dragging = false;
            }
        }

        Quaternionf pose = new Quaternionf()
                .rotateZ((float) Math.PI)
                .rotateY((float) Math.toRadians(rotationDegrees));
        // The entity is anchored at the panel's horizontal center, 12 pixels above its bottom,
        // with 62 as the size argument.
        class_490.method_48472(graphics, x + PANEL_WIDTH / 2, y + PANEL_HEIGHT - 12, 62, pose, null, previewPlayer);
    }

    private static boolean isInsidePanel(double mouseX, double mouseY, int screenWidth, int screenHeight) {
        int x = getPanelX(screenWidth);
        int y = getPanelY(screenHeight);
        return mouseX >= x && mouseX < x + PANEL_WIDTH && mouseY >= y && mouseY < y + PANEL_HEIGHT;
    }

    /**
     * Keeps the existing entity while its field_17892 matches the client's field_1687. Otherwise
     * it builds a new one from that field_1687 and the local player's method_7334 result, and
     * attaches a fresh layer at priority 1000 playing the selected emote.
     */
    private static void ensurePreviewPlayer(class_310 minecraft) {
        if (previewPlayer != null && previewPlayer.field_17892 == minecraft.field_1687) {
            return;
        }

        previewPlayer = new class_745(minecraft.field_1687, minecraft.field_1724.method_7334());
        previewPlayer.method_5814(0D, 0D, 0D);
        previewPlayer.method_5875(true);
        previewPlayer.method_18799(class_243.field_1353);

        previewLayer = new ModifierLayer<>();
        PlayerAnimationAccess.getPlayerAnimLayer(previewPlayer).addAnimLayer(1000, previewLayer);
        previewLayer.setAnimation(new KeyframeAnimationPlayer(selectedEmote));
    }
}
